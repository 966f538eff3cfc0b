package app.core;

/** Builds the dialogs of a settings section. */
public interface DialogFactory {
}
