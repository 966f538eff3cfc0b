/*
 * Three upload states: in progress, done, or failed, in that order.
 */
package app.core;

public enum UploadState {
    UPLOADING,
    DONE,
    FAILED
}
