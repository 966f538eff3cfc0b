/*
 * Pairs an integer kind with a file, both fixed at construction.
 */
package app.core;

import java.io.File;

public final class WorkItem {
    public final int kind;
    public final File file;

    public WorkItem(int kind, File file) {
        this.kind = kind;
        this.file = file;
    }
}
