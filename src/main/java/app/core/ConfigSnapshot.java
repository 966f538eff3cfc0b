/*
 * Immutable holder for a set of settings: swipe and haptics flags, column and row counts, label
 * visibility and icon size. Values are stored as given, with no range checks.
 */
package app.core;

public final class ConfigSnapshot {
   public final boolean allowSwipe;
   public final boolean allowHaptics;
   public final int columnCount;
   public final boolean showLabels;
   public final int rowCount;
   public final int iconSize;

   public ConfigSnapshot(boolean allowSwipe, boolean allowHaptics, int columnCount, boolean showLabels, int rowCount, int iconSize) {
      this.allowSwipe = allowSwipe;
      this.allowHaptics = allowHaptics;
      this.columnCount = columnCount;
      this.showLabels = showLabels;
      this.rowCount = rowCount;
      this.iconSize = iconSize;
   }
}
