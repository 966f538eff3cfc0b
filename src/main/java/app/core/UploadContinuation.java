/*
 * A continuation for UsageReportUploadWorker.upload. It keeps the label, times, retry count, file
 * and event lists, batch index, session id, upload state and result lists across suspensions. On
 * resume it records the value, marks the label's sign bit and calls upload again with zeroed time
 * arguments and this object.
 */
package app.core;

import dralalio.launcher.usage.report.UsageReportUploadWorker;

import java.util.List;
import java.util.UUID;

public final class UploadContinuation extends ContinuationBase {
  public final UsageReportUploadWorker worker;

  public Object result;

  public int label;

  public int retryCount;

  public long timestamp;

  public long sinceTime;

  public long startTime;

  public long endTime;

  public long cutoffTime;

  public List files;

  public Iterable events;

  public Iterable eventBatches;

  public int batchIndex;

  public UUID sessionId;

  public UploadState state;

  public List uploaded;

  public List failedFiles;

  public UploadContinuation(UsageReportUploadWorker create, ContinuationBase completion) {
    super(completion);
    this.worker = create;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    return worker.upload(0L, 0L, 0L, this);
  }
}
