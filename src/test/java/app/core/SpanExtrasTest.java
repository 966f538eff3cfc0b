/*
 * Checks that SpanExtras levels chain onto parents only after those parents are frozen. It also
 * checks that freezing works only once, that a level can tell when it has an inherited key, and
 * that an empty level freezes to its parent.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpanExtrasTest {
    /**
     * Builds a SpanMap from alternating key and value arguments and wraps it in an anonymous
     * SpanExtras over the given parent. An odd argument count would read past the end at i + 1.
     */
    private static SpanExtras level(SpanExtras parent, Object... keysAndValues) {
        SpanMap map = new SpanMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new SpanExtras(parent, map) {
        };
    }

    @Test
    public void levelsChainOverFrozenParents() {
        SpanExtras root = level(null, SpanExtras.parentKey, "root");
        // Root has not been frozen yet, so chaining a child onto it throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> level(root, "k", "v"));
        assertSame(root, root.freeze());
        assertThrows("freezing is one-shot", IllegalArgumentException.class, root::freeze);

        SpanExtras child = level(root, "k", "child");
        assertTrue(child.hasInheritedKey());
        assertFalse(level(null, "k", "v").hasInheritedKey());
        // The string lists the value of each level from the child up to the root.
        assertEquals("SpanExtras<[child], [root], >", child.toString());
        assertSame("an empty level hands back its parent", root, level(root).freeze());
    }
}
