/*
 * Immutable holder that groups six collaborators: a resource context, a resource source, an item
 * list, a listener holder, a dialog factory and a navigator. Each field is final and is set only
 * by the constructor, which performs no null checks.
 */
package app.core;

public final class SectionFactories {
    public final DialogFactory dialogs;
    public final ResourceSource resourceSource;
    public final ItemList itemList;
    public final ListenerHolder listener;
    public final ResourceContext context;
    public final Navigator navigator;

    public SectionFactories(ResourceContext context, ResourceSource resourceSource, ItemList itemList, ListenerHolder listener, DialogFactory dialogs, Navigator navigator) {
        this.context = context;
        this.resourceSource = resourceSource;
        this.itemList = itemList;
        this.listener = listener;
        this.dialogs = dialogs;
        this.navigator = navigator;
    }
}
