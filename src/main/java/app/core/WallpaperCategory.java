/*
 * An immutable value type for one wallpaper category: a name, its item list, and header, thumbnail
 * and optional spacer items. equals and hashCode compare all five fields. Four of them are
 * dereferenced directly, so they must be non-null. spacerItem may be null: it is compared through
 * Equality.equal and hashes as 0 when absent.
 */
package app.core;

import java.util.List;

public final class WallpaperCategory {
    public final String name;
    public final List wallpaperItems;
    public final HeaderItem categoryHeaderItem;
    public final ThumbnailItem categoryThumbnailItem;
    public final SpacerItem spacerItem;

    public WallpaperCategory(String name, List wallpaperItems, HeaderItem categoryHeaderItem, ThumbnailItem categoryThumbnailItem, SpacerItem spacerItem) {
        this.name = name;
        this.wallpaperItems = wallpaperItems;
        this.categoryHeaderItem = categoryHeaderItem;
        this.categoryThumbnailItem = categoryThumbnailItem;
        this.spacerItem = spacerItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WallpaperCategory) {
            WallpaperCategory wallpaperCategory = (WallpaperCategory)other;
            // Both sides must hold equal names, lists, header and thumbnail. The spacer items must
            // match as well, where both being null counts as a match.
            if (this.name.equals(wallpaperCategory.name) && this.wallpaperItems.equals(wallpaperCategory.wallpaperItems) && this.categoryHeaderItem.equals(wallpaperCategory.categoryHeaderItem) && this.categoryThumbnailItem.equals(wallpaperCategory.categoryThumbnailItem) && Equality.equal(this.spacerItem, wallpaperCategory.spacerItem)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int n = (this.wallpaperItems.hashCode() + (this.name.hashCode() * 31)) * 31;
        SpacerItem spacerItem = this.spacerItem;
        // This is the usual 31-multiplier chain over name, items, header, thumbnail and spacer.
        // With hashes 1, 2, 3, 4 and a null spacer: n = (2 + 31) * 31 = 1023. Then (3 + 1023) * 31
        // = 31806, (4 + 31806) * 31 = 986110, and adding 0 gives 986110.
        return (this.categoryThumbnailItem.hashCode() + (this.categoryHeaderItem.hashCode() + n) * 31) * 31 + (spacerItem == null ? 0 : spacerItem.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints a missing spacer as "null".
        return "WallpaperCategory(name=" + this.name + ", wallpaperItems=" + this.wallpaperItems + ", categoryHeaderItem=" + this.categoryHeaderItem + ", categoryThumbnailItem=" + this.categoryThumbnailItem + ", spacerItem=" + this.spacerItem + ")";
    }
}
