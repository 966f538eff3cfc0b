package app.core;

import androidx.work.Data;

/** A worker's output data. */
public final class RetryInfo {
    public final Data data;

    public RetryInfo(Data data) {
        this.data = data;
    }
}
