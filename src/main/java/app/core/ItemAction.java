package app.core;

/** An action offered for an item. */
public interface ItemAction {
}
