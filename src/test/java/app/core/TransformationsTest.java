/*
 * Checks that each Transformations helper returns a Modifier.Combined whose outer part is the
 * incoming chain and whose inner part is the added element. Shared cached elements are returned
 * only for the arguments they were built for, and size limits left out are NaN with incoming
 * constraints enforced.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TransformationsTest {
    private static final Modifier BASE = new Modifier() {
    };

    /**
     * Casts to Combined, so a helper that returned any other Modifier would fail here with
     * ClassCastException.
     */
    private static Modifier added(Modifier chain) {
        return ((Modifier.Combined) chain).inner;
    }

    @Test
    public void cachedElementsServeOnlyTheirOwnArguments() {
        assertSame(BASE, ((Modifier.Combined) Transformations.scaleBy(BASE, 1f)).outer);
        // Scale 1f gets the shared doubleSize element, while 0.5f gets a new Ratio carrying that
        // fraction.
        assertSame(Transformations.doubleSize, added(Transformations.scaleBy(BASE, 1f)));
        assertEquals(0.5f, ((Ratio) added(Transformations.scaleBy(BASE, 0.5f))).fraction, 0);
        assertSame(Transformations.startCenter, added(Transformations.alignAuto(BASE)));
        assertSame(Transformations.startSide, added(Transformations.alignStart(BASE)));
        // Shape (-1, -1) without the unbounded flag maps to the cached endEdge; OVAL with the flag
        // set builds a fresh EdgeSpec.
        assertSame(Transformations.endEdge, added(Transformations.shape(BASE, new Shape(-1f, -1f), false)));
        EdgeSpec unbounded = (EdgeSpec) added(Transformations.shape(BASE, NumberUtils.OVAL, true));
        assertNotSame(Transformations.endEdge, unbounded);
        assertTrue(unbounded.unbounded);
        assertEquals(3, unbounded.direction);
    }

    @Test
    public void defaultedSizeLimitsAreUnspecifiedAndEnforceIncomingConstraints() {
        Bounds heightAtLeast = (Bounds) added(Transformations.insetEnd(BASE, 12f));
        assertEquals(12f, heightAtLeast.minHeight, 0);
        // NaN marks each limit left unspecified, so insetEnd with 12 sets only minHeight.
        assertTrue(Float.isNaN(heightAtLeast.minWidth) && Float.isNaN(heightAtLeast.maxWidth) && Float.isNaN(heightAtLeast.maxHeight));
        assertTrue(heightAtLeast.enforceIncoming);
        Bounds width = (Bounds) added(Transformations.insetLarge(BASE));
        // insetLarge pins the width at 300 by setting both minWidth and maxWidth, leaving the
        // height open.
        assertEquals(300f, width.minWidth, 0);
        assertEquals(300f, width.maxWidth, 0);
        assertTrue(Float.isNaN(width.minHeight) && Float.isNaN(width.maxHeight));
    }
}
