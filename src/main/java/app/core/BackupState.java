/*
 * Holds one mutable task queue reference, which is null until assigned.
 */
package app.core;

public final class BackupState {
    public TaskQueue taskQueue;
}
