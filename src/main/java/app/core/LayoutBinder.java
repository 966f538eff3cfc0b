package app.core;

import android.util.Size;

/** A measured layout (its size, the measurer's state) and its direction, placed by DispatchLambda case 3. */
public final class LayoutBinder {
    public final Measurer measurer;
    public final boolean rtl;

    public LayoutBinder(Size size, boolean rtl) {
        this.measurer = new Measurer(size);
        this.rtl = rtl;
    }

    public static final class Measurer {
        public final Size state;

        Measurer(Size state) {
            this.state = state;
        }
    }
}
