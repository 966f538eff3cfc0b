package app.core;

/** Keys of the minimum-touch-size layout: its alignment lines and the size local (default 48dp). */
public final class LayoutAlignmentKeys {
    public static final TopAlignmentKey TOP = new TopAlignmentKey();
    public static final BottomAlignmentKey BOTTOM = new BottomAlignmentKey();
    public static final ValueSupplier LAYOUT_SPACING = new ValueSupplier() {
        @Override
        public Object invoke() {
            return new DpValue(48f);
        }
    };
}
