/*
 * Mutable base fields: a help URL string and a resource id.
 */
package app.core;

public class DialogControllerBase {
    public String helpUrl;
    public int helpResId;
}
