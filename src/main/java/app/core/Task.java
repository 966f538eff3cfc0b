/*
 * Immutable bundle of an int kind, a menu entry and a notification prompt; TaskQueue.submit
 * enqueues such tasks.
 */
package app.core;

public final class Task {
    public final int kind;
    public final MenuItemEntry entry;
    public final NotificationPrompt prompt;

    public Task(int kind, MenuItemEntry entry, NotificationPrompt prompt) {
        this.kind = kind;
        this.entry = entry;
        this.prompt = prompt;
    }
}
