/*
 * Empty base class for the changes that a ChangeSink records.
 */
package app.core;

public class Change {
}
