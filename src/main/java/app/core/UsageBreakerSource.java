package app.core;

/** The private space row: the profile's state and the row factory. */
public final class UsageBreakerSource {
    public final WidgetState widgets;
    public final ItemFactory privateSpace;

    public UsageBreakerSource(WidgetState widgets, ItemFactory privateSpace) {
        this.widgets = widgets;
        this.privateSpace = privateSpace;
    }
}
