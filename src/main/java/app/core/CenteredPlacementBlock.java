/*
 * Placement callback that puts one measured child at the centre of a fixed box and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** Places the child centred in a width x height box. */
public final class CenteredPlacementBlock implements Function1<Object, Object> {
    public final int width;
    public final Placeable placeable;
    public final int height;

    public CenteredPlacementBlock(int width, Placeable placeable, int height) {
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public Object invoke(Object placementScope) {
        // Centres by half the leftover space, rounded: a 100-wide box and a 35-wide child give
        // round(32.5) = 33. A child larger than the box gets a negative offset.
        this.placeable.placeAt(Math.round((this.width - this.placeable.width) / 2f),
                Math.round((this.height - this.placeable.height) / 2f));
        return kotlin.Unit.INSTANCE;
    }
}
