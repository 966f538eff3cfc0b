/*
 * Adds nothing to Target, so it carries only the inherited owner field.
 */
package app.core;

public class TargetImpl extends Target {
}
