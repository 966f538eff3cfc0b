package androidx.window.extensions.layout;

/**
 * Stand-in for the device's window extensions layout component (the OEM's androidx.window.extensions,
 * served by no repository). Only the type is named; a device without extensions has none.
 */
public interface WindowLayoutComponent {
}
