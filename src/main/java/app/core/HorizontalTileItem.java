/*
 * A list tile that renders with the horizontal recycler layout and uses that layout id as its view
 * type. It reports a match with any other tile for both identity and content.
 */
package app.core;

import dralalio.launcher.R;

public final class HorizontalTileItem extends BaseTileItem {

    public final int layoutId;

    public HorizontalTileItem(long id) {
        super(1, id);
        layoutId = R.layout.dialog_tile_recycler_view_horizontal;
    }

    @Override
    public final int getItemType() {
        return layoutId;
    }

    @Override
    public final boolean isSameItem(Object other) {
        // An argument that is not a BaseTileItem throws ClassCastException here before true can be
        // returned.
        BaseTileItem item = (BaseTileItem) other;
        return true;
    }

    @Override
    public final boolean hasSameContent(Object other) {
        BaseTileItem item = (BaseTileItem) other;
        return true;
    }

}
