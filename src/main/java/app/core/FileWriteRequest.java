package app.core;

/** A write of a value to a file store (TaskCallable kind 0). */
public final class FileWriteRequest {
    public final FileStore fileStore;

    public FileWriteRequest(FileStore fileStore) {
        this.fileStore = fileStore;
    }
}
