package app.core;

/** The scope children are placed in (Compose's PlacementScope). */
public class MeasurableView {
    public final int parentWidth;
    public final boolean rtl;
    /** Set while a placement belongs to the motion frame of reference. */
    public boolean measuring;

    public MeasurableView(int parentWidth, boolean rtl) {
        this.parentWidth = parentWidth;
        this.rtl = rtl;
    }

    /** Places at (x, y) whatever the layout direction. */
    public static void addItem(MeasurableView scope, Constraints child, int x, int y) {
        child.x = x;
        child.y = y;
    }

    /** Places at (x, y) from the start edge: mirrored in right-to-left layouts. */
    public static void addItemAlt(MeasurableView scope, Constraints child, int x, int y) {
        addItem(scope, child, scope.rtl ? scope.parentWidth - child.width - x : x, y);
    }

    public static void measure(MeasurableView scope, Constraints child, int x, int y) {
        addItemAlt(scope, child, x, y);
    }
}
