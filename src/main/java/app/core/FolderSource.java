/*
 * Holds a single ItemFactory in the menuSource field.
 */
package app.core;

public final class FolderSource {
    public final ItemFactory menuSource;

    public FolderSource(ItemFactory menuSource) {
        this.menuSource = menuSource;
    }
}
