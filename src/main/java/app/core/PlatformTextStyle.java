/*
 * Text style wrapper whose equality and hash depend only on its paragraph style.
 */
package app.core;

public final class PlatformTextStyle {
	public final ParagraphStyle paragraphStyle;

	public PlatformTextStyle(ParagraphStyle paragraphStyle) {
		this.paragraphStyle = paragraphStyle;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PlatformTextStyle)) return false;
		ParagraphStyle st = ((PlatformTextStyle) other).paragraphStyle;
		if (!Equality.areEqual(this.paragraphStyle, st)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		ParagraphStyle style = this.paragraphStyle;
		int n;
		// A null paragraph style hashes as 0, matching equals, which treats two null styles as
		// equal.
		if (style != null) {
			n = style.hashCode();
		} else {
			n = 0;
		}
		return 0 * 31 + n;
	}

	@Override
	public final String toString() {
		return "PlatformTextStyle(spanStyle=" + null + ", " + "paragraphSyle=" + this.paragraphStyle + ")";
	}
}
