/*
 * Turns one content object into another through its single wrap method.
 */
package app.core;

public interface Request {
    Object wrap(Object content);
}
