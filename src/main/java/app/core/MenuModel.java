package app.core;

/** A menu shown by a nested menu popup. */
public final class MenuModel {
}
