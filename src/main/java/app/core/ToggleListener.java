package app.core;

/** Asked before a two-state row changes; false keeps the row as it was. */
public interface ToggleListener {
    boolean handleToggle(ToggleEvent event, EventContext context, boolean enabled);
}
