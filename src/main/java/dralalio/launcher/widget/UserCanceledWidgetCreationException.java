package dralalio.launcher.widget;

/** The user declined the system's prompt to create a widget. */
public final class UserCanceledWidgetCreationException extends Exception {
    public UserCanceledWidgetCreationException(String message) {
        super(message);
    }
}
