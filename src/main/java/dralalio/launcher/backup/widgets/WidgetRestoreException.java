/*
 * Defines the checked exceptions for failures while restoring widgets. The abstract base keeps the
 * message and cause in its own final fields and returns them from final getters. Each nested
 * subclass builds or passes through the message for one kind of failure.
 */
package dralalio.launcher.backup.widgets;

import core.StringUtils;

import dralalio.launcher.widget.UserCanceledWidgetCreationException;

public abstract class WidgetRestoreException extends Exception {
    /**
     * Returned by getCause in place of Throwable's own cause slot; it may be null, as
     * WidgetRequiresConfiguration always passes null.
     */
    public final Throwable cause;
    public final String message;

    public WidgetRestoreException(String message, Throwable cause) {
        super(message, cause);

        this.message = message;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    public static final class SystemComponentUnavailable extends WidgetRestoreException {
        public SystemComponentUnavailable(Exception cause, String s) {
            // A non-null detail is appended in parentheses: s = "x" gives "Parts of the system are
            // not available (x)", and null adds nothing.
            super("Parts of the system are not available"
                    .concat(s != null ? StringUtils.concat(" (", s, ")") : ""), cause);
        }
    }

    public static final class WidgetCreationPermissionMissing extends WidgetRestoreException {
        public WidgetCreationPermissionMissing(UserCanceledWidgetCreationException cause) {
            // The message is fixed; the cancellation exception is kept only as the cause.
            super("Permission to create widgets is missing".concat(""), cause);
        }
    }

    public static final class WidgetRequiresConfiguration extends WidgetRestoreException {
        // Bit 1 set leaves the reason out of the message.
        public WidgetRequiresConfiguration(int userCanceledInitialConfig) {
            // Example: 1 yields just "Widget requires user configuration"; 0 or 2 appends " (User
            // canceled necessary initial widget configuration)".
            super("Widget requires user configuration"
                    .concat((userCanceledInitialConfig & 0b1) != 0b0 ? ""
                            : StringUtils.concat(" (", "User canceled necessary initial widget configuration", ")")),
                    null);
        }
    }

    /**
     * SystemFailure, AppDoesNotSupportWidget and AppNotInstalled add nothing to the base and only
     * differ by type, so callers can tell them apart with catch or instanceof.
     */
    public static final class SystemFailure extends WidgetRestoreException {
        public SystemFailure(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static final class AppDoesNotSupportWidget extends WidgetRestoreException {
        public AppDoesNotSupportWidget(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static final class AppNotInstalled extends WidgetRestoreException {
        public AppNotInstalled(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
