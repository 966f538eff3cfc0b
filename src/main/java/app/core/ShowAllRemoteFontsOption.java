/*
 * Singleton option whose equality rests on type alone, with a constant hash.
 */
package app.core;

public final class ShowAllRemoteFontsOption extends OptionBase {
	public static final ShowAllRemoteFontsOption INSTANCE = new ShowAllRemoteFontsOption();

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ShowAllRemoteFontsOption)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return 1053391440;
	}

	@Override
	public final String toString() {
		return "ShowAllRemoteFontsOption";
	}

	@Override
	public final String getKey() {
		// The stored preference key is "show_all_built_in_fonts", not a name derived from the
		// class.
		return "show_all_built_in_fonts";
	}
}
