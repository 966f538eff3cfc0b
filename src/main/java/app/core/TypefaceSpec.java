/*
 * Value type for a font's weight and italic flag; equals and hashCode both use the two fields, so
 * equal specs work as map or set keys.
 */
package app.core;

/** The weight and slant a font option is shown in. */
public final class TypefaceSpec {
    public final int weight;
    public final boolean italic;

    public TypefaceSpec(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypefaceSpec && weight == ((TypefaceSpec) o).weight && italic == ((TypefaceSpec) o).italic;
    }

    @Override
    public int hashCode() {
        // For example, weight 400 italic hashes to 400 × 31 + 1 = 12401.
        return weight * 31 + (italic ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TypefaceSpec(weight=" + weight + ", italic=" + italic + ")";
    }
}
