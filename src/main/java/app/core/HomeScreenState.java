package app.core;

/** The home screen as Navigator.currentScreen. */
public final class HomeScreenState {
}
