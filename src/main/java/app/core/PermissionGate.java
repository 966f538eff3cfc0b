/*
 * Two operations on a named permission: a boolean check and a request.
 */
package app.core;

public interface PermissionGate {
    boolean check(String permission);

    void request(String permission);
}
