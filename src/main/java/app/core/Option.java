/*
 * An option: its id and its default icon spec.
 */
package app.core;

public interface Option {
    String getId();

    IconSpec getDefaults();
}
