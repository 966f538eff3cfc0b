/*
 * Assertion helpers: a cast to Person, and checks that throw on null, on a false state, or
 * unconditionally.
 */
package app.core;

import android.app.Person;

public final class Checks {
    public static Person asPerson(Object value) {
        return (Person) value;
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /**
     * Always throws; the message joins the parts with no separator, so fail("a", 1) gives "a1".
     */
    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }
}
