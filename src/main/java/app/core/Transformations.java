/*
 * Static helpers that build Modifier chains. Most append an EdgeSpec, Ratio or Bounds element to
 * the given modifier with then(), while fixedBounds and offset return a standalone element. Common
 * EdgeSpec and Ratio values are created once in the static block and reused, so frequent cases
 * allocate nothing. Alignment and shape helpers pick a cached spec when the argument matches a
 * known NumberUtils constant and otherwise build a new one with the same kind number and SideSpec
 * code.
 */
package app.core;

public abstract class Transformations {

    public static final EdgeSpec endSide;
    public static final EdgeSpec startEdge;
    public static final EdgeSpec endEdge;
    public static final EdgeSpec startCenter;
    public static final EdgeSpec endCenter;
    public static final EdgeSpec startSide;
    public static final Ratio identityRatio;
    public static final Ratio doubleSize;
    public static final Ratio tripleRatio;


    /**
     * Compares the local alignment against the two cached cases and builds a new kind-1 spec for
     * anything else. With alignment set to CENTER, the cached startCenter is appended.
     */
    public static Modifier alignAuto(Modifier modifier) {
        CenterAlignment alignment = NumberUtils.CENTER;
        EdgeSpec spec = null;
        if (Equality.equal(alignment, NumberUtils.CENTER)) {
            spec = startCenter;
        } else {
            if (Equality.equal(alignment, NumberUtils.ALIGN_END)) {
                spec = endCenter;
            }

            if (spec == null) {
                spec = new EdgeSpec(1, false, new SideSpec(6, alignment), alignment);
            }
        }

        return modifier.then(spec);
    }

    public static final Modifier fixedBounds(float width, float height) {
        return new Bounds(width, height, width, height, false);
    }

    public static final Modifier scaleBy(Modifier toFloat, float factor) {
        // A factor of exactly 1.0F reuses doubleSize, which is Ratio(2, 1.0F). Any other factor,
        // such as 1.5F, allocates Ratio(2, 1.5F).
        return toFloat.then(factor == 1.0F ? doubleSize : new Ratio(2, factor));
    }

    public static final Modifier offset(float x, float y) {
        return new Offset(x, y);
    }

    /**
     * Same pattern as alignAuto with kind 2 and SideSpec code 5. With side set to START, the
     * cached startSide is appended.
     */
    public static Modifier alignStart(Modifier modifier) {
        Alignment side = NumberUtils.START;
        EdgeSpec spec = null;
        if (Equality.equal(side, NumberUtils.START)) {
            spec = startSide;
        } else {
            if (Equality.equal(side, NumberUtils.END)) {
                spec = endSide;
            }

            if (spec == null) {
                spec = new EdgeSpec(2, false, new SideSpec(5, side), side);
            }
        }

        return modifier.then(spec);
    }

    public static final Modifier paddingDefault(Modifier modifier) {
        return modifier.then(new Bounds(42.0F, 42.0F, 42.0F, 42.0F, false));
    }

    /**
     * The cached startEdge and endEdge were built with onlyOne false. So when onlyOne is true a
     * new spec is built even for RECTANGLE or OVAL, keeping the flag correct.
     */
    public static final Modifier shape(Modifier modifier, Shape shape, boolean onlyOne) {
        EdgeSpec e;
        if (shape.equals(NumberUtils.RECTANGLE)) {
            e = (!onlyOne ? startEdge : null);
            if (e == null) {
                e = new EdgeSpec(3, onlyOne, new SideSpec(7, shape), shape);
            }


        } else if (shape.equals(NumberUtils.OVAL)) {
            e = (!onlyOne ? endEdge : null);
            if (e == null) {
                e = new EdgeSpec(3, onlyOne, new SideSpec(7, shape), shape);
            }

        } else {
            e = new EdgeSpec(3, onlyOne, new SideSpec(7, shape), shape);
        }

        return modifier.then(e);
    }

    public static final Modifier insetAll(Modifier modifier, float value) {
        return modifier.then(new Bounds(value, value, value, value, true));
    }

    public static Modifier insetEnd(Modifier modifier, float value) {
        // Uses the Bounds constructor that takes an int last argument instead of a boolean. The
        // fourth value is NaN, while insetStart puts NaN first.
        return modifier.then(new Bounds(0.0F, value, 0.0F, Float.NaN, 5));
    }

    public static final Modifier insetLarge(Modifier modifier) {
        return modifier.then(new Bounds(300.0F, 0.0F, 300.0F, 0.0F, 10));
    }

    public static Modifier insetStart(Modifier modifier, float value) {
        return modifier.then(new Bounds(Float.NaN, 0.0F, value, 0.0F, 10));
    }

    public static final Modifier insetVertical(Modifier modifier, float value) {
        return modifier.then(new Bounds(0.0F, value, 0.0F, value, 5));
    }

    public static final Modifier insetXY(Modifier modifier, float x, float y) {
        return modifier.then(new Bounds(x, y, x, y, true));
    }

    static {
        doubleSize = new Ratio(2, 1.0F);
        identityRatio = new Ratio(1, 1.0F);
        tripleRatio = new Ratio(3, 1.0F);
        startSide = new EdgeSpec(2, false, new SideSpec(5, NumberUtils.START), NumberUtils.START);
        endSide = new EdgeSpec(2, false, new SideSpec(5, NumberUtils.END), NumberUtils.END);
        startCenter = new EdgeSpec(1, false, new SideSpec(6, NumberUtils.CENTER), NumberUtils.CENTER);
        endCenter = new EdgeSpec(1, false, new SideSpec(6, NumberUtils.ALIGN_END), NumberUtils.ALIGN_END);
        startEdge = new EdgeSpec(3, false, new SideSpec(7, NumberUtils.RECTANGLE), NumberUtils.RECTANGLE);
        endEdge = new EdgeSpec(3, false, new SideSpec(7, NumberUtils.OVAL), NumberUtils.OVAL);
    }


}
