/*
 * Declares an interface without any methods.
 */
package app.core;

public interface LauncherInfo {
}
