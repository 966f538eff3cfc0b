package app.core;

import android.content.Context;

/** A value kept in one private file of the app; writes to it are serialised on this store. */
public final class FileStore {
    public final Context context;
    public final String fileName;

    public FileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
