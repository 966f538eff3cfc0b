/*
 * Holds one growable BitSet of flags, with every bit clear at start.
 */
package app.core;

import java.util.BitSet;

public final class EventFlags {
    public final BitSet bits = new BitSet();
}
