package app.core;

/** A date-time format builder as its DSL hands it to nested format blocks. */
public interface ItemListBuilder extends ItemListOwner {
}
