/*
 * Points at IdGenerator's counter object, so ids taken through either class come from one
 * sequence.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class OptionIds {
    public static final AtomicLong counter = IdGenerator.counter;
}
