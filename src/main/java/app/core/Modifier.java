package app.core;

/** An ordered chain of layout elements; then appends one. */
public interface Modifier {
    default Modifier then(Modifier other) {
        return new Combined(this, other);
    }

    /** outer applied before inner. */
    final class Combined implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
