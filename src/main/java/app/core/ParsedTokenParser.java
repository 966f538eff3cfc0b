/*
 * Builds a ParsedToken from a color and a text token. The color is optionally shifted by a
 * seed-derived offset and paired with a contrasting color computed against white. The token's
 * first non-skippable character is kept only if it is a letter.
 */
package app.core;

public final class ParsedTokenParser {

    public static ParsedToken parseToken(int seed, int color, CharSequence token, boolean jitterBrightness) {
        int jitteredColor;

        if (jitterBrightness) {
            double luminance = ColorMath.luminance(color);
            // Seed-based shift in [-10, 10], pushed away from very dark or very light luminance.
            int offset = (int) ((Math.abs(seed) % 8 / 4.0f - 0.5f + (float) Math.max(0.1f - luminance, 0.0d) - (float) Math.max(0.1f - (1.0d - luminance), 0.0d)) * 20.0f);

            double[] hsv = {0.0d, 0.0d, 0.0d};
            ColorMath.colorToComponents(color, hsv);

            // The first component moves down when it is at least 4 and up otherwise, clamped to
            // [0, 100]. For example, seed 5 at luminance 0.5 gives (5 % 8 / 4.0 - 0.5) * 20 = 15,
            // so a component of 40 becomes 25.
            if (hsv[0] >= 4.0d) {
                hsv[0] = Math.max(0.0d, hsv[0] - ((double) offset));
            } else {
                hsv[0] = Math.min(100.0d, hsv[0] + ((double) offset));
            }

            jitteredColor = ColorMath.componentsToColor(hsv[0], hsv[1], hsv[2]);
        } else {
            jitteredColor = color;
        }

        int contrastMask = ColorContrast.contrastingColor(0xFFFFFFFF, jitteredColor, 1, true, 2.0);

        CharSequence remainingToken;
        int index = 0;
        int length = token.length();
        // Skips leading skippable characters; an empty or all-skippable token leaves "" so no
        // letter is found.
        while (true) {
            if (index >= length) {
                remainingToken = "";
                break;
            }

            if (!CharClassifier.isSkippable(token.charAt(index))) {
                remainingToken = token.subSequence(index, token.length());
                break;
            }

            index++;
        }

        Character firstLetter = CharSequences.firstCharOrNull(remainingToken);

        // A null first character or a non-letter both yield a null letter in the result.
        if (firstLetter == null || !Character.isLetter(firstLetter)) {
            firstLetter = null;
        }

        return new ParsedToken(firstLetter, jitteredColor, contrastMask);
    }
}
