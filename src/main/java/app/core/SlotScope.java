package app.core;

/** The scope a composition's slots are cleaned in. */
public interface SlotScope {
}
