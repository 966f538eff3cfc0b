/*
 * Mutable major and minor numbers, both zero until they are set.
 */
package app.core;

public class Version {
    public int major;
    public int minor;
}
