/*
 * Supplies an Object on request through its one get() method.
 */
package app.core;

public interface InstanceProvider {
    Object get();
}
