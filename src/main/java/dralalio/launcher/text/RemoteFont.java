/*
 * Value type for a remote font whose equality and hash both use name and variant.
 */
package dralalio.launcher.text;

/** A downloadable font: its family name and variant. */
public final class RemoteFont {
    public final String name;
    public final int variant;

    public RemoteFont(String name, int variant) {
        this.name = name;
        this.variant = variant;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RemoteFont && name.equals(((RemoteFont) o).name) && variant == ((RemoteFont) o).variant;
    }

    @Override
    public int hashCode() {
        // Example: name "a" with variant 1 hashes to 97 * 31 + 1 = 3008. name must be non-null,
        // both here and in equals.
        return name.hashCode() * 31 + variant;
    }

    @Override
    public String toString() {
        return "RemoteFont(name=" + name + ", variant=" + variant + ")";
    }
}
