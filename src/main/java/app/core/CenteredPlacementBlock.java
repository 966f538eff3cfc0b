package app.core;

import kotlin.jvm.functions.Function1;

/** Places the child centred in a width x height box. */
public final class CenteredPlacementBlock implements Function1<Object, Object> {
    public final int width;
    public final ZEexXsk9xcxYk placeable;
    public final int height;

    public CenteredPlacementBlock(int width, ZEexXsk9xcxYk placeable, int height) {
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public Object invoke(Object placementScope) {
        this.placeable.placeAt(Math.round((this.width - this.placeable.sB9vcwJ3leZrkXGPumbHC) / 2f),
                Math.round((this.height - this.placeable.vk4zxoGqdJEEKPKhb9qKOAC) / 2f));
        return kotlin.Unit.INSTANCE;
    }
}
