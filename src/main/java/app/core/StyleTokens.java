/*
 * Constant typography values for thirty text styles, held as five parallel groups of fields: size,
 * line height, letter spacing, weight and typeface. A style's values share one name prefix, so
 * primary has size 57, line height 64, spacing -0.25 and weight 400. Each of the second fifteen
 * prefixes repeats the size, line height and spacing of the first fifteen in the same order, but
 * one step heavier: 400 becomes 500 and 500 becomes 700. Callers read the fields directly; no code
 * here builds a style object.
 */
package app.core;

import android.graphics.Typeface;

/** Typography tokens of the 30 text styles (Material type scale; the second 15 are the emphasized ones). */
public final class StyleTokens {
    /**
     * Every typeface field below is set from this one sans-serif face, so changing it changes all
     * thirty styles.
     */
    private static final Typeface SANS = Typeface.SANS_SERIF;
    /**
     * Sizes are plain floats with no unit attached here; callers decide how to apply them, e.g.
     * errorSize 12.
     */
    public static final float
            primarySize = 57, secondarySize = 45, tertiarySize = 36, accentSize = 32, highlightSize = 28,
            mutedSize = 24, borderSize = 22, surfaceSize = 16, overlaySize = 14, shadowSize = 16,
            linkSize = 14, errorSize = 12, warningSize = 14, successSize = 12, infoSize = 11,
            mutedSurfaceSize = 57, subtleBorderSize = 45, inverseSize = 36, inverseSurfaceSize = 32,
            inverseSurface2Size = 28, subtleOverlaySize = 24, strongOverlaySize = 22, inverseMutedSize = 16,
            inverseEmphasisSize = 14, inverseSubtleOverlaySize = 16, inverseStrongOverlaySize = 14,
            inverseAccentSize = 12, inverseTertiarySize = 14, inverseLinkSize = 12, inverseHighlightSize = 11;
    /**
     * Line heights pair with sizes by prefix, and each is larger than its size, e.g. infoSize 11
     * with infoLineHeight 16.
     */
    public static final float
            primaryLineHeight = 64, secondaryLineHeight = 52, tertiaryLineHeight = 44, accentLineHeight = 40,
            highlightLineHeight = 36, mutedLineHeight = 32, borderLineHeight = 28, surfaceLineHeight = 24,
            overlayLineHeight = 20, shadowLineHeight = 24, linkLineHeight = 20, errorLineHeight = 16,
            warningLineHeight = 20, successLineHeight = 16, infoLineHeight = 16, mutedSurfaceLineHeight = 64,
            subtleBorderLineHeight = 52, inverseLineHeight = 44, inverseSurfaceLineHeight = 40,
            inverseSurface2LineHeight = 36, subtleOverlayLineHeight = 32, strongOverlayLineHeight = 28,
            inverseMutedLineHeight = 24, inverseEmphasisLineHeight = 20, inverseSubtleOverlayLineHeight = 24,
            inverseStrongOverlayLineHeight = 20, inverseAccentLineHeight = 16, inverseTertiaryLineHeight = 20,
            inverseLinkLineHeight = 16, inverseHighlightLineHeight = 16;
    /**
     * Spacing can be negative: the two size-57 styles tighten by 0.25, while the smaller styles
     * widen by as much as 0.5.
     */
    public static final float
            primarySpacing = -0.25f, secondarySpacing = 0, tertiarySpacing = 0, accentSpacing = 0,
            highlightSpacing = 0, mutedSpacing = 0, borderSpacing = 0, surfaceSpacing = 0.15f,
            overlaySpacing = 0.1f, shadowSpacing = 0.5f, linkSpacing = 0.25f, errorSpacing = 0.4f,
            warningSpacing = 0.1f, successSpacing = 0.5f, infoSpacing = 0.5f, mutedSurfaceSpacing = -0.25f,
            subtleBorderSpacing = 0, inverseSpacing = 0, inverseSurfaceSpacing = 0, inverseSurface2Spacing = 0,
            subtleOverlaySpacing = 0, strongOverlaySpacing = 0, inverseMutedSpacing = 0.15f,
            inverseEmphasisSpacing = 0.1f, inverseSubtleOverlaySpacing = 0.5f,
            inverseStrongOverlaySpacing = 0.25f, inverseAccentSpacing = 0.4f, inverseTertiarySpacing = 0.1f,
            inverseLinkSpacing = 0.5f, inverseHighlightSpacing = 0.5f;
    /**
     * These are numeric font weights, where 400 is regular and 700 is bold; only 400, 500 and 700
     * appear.
     */
    public static final int
            primaryWeight = 400, secondaryWeight = 400, tertiaryWeight = 400, accentWeight = 400,
            highlightWeight = 400, mutedWeight = 400, borderWeight = 400, surfaceWeight = 500,
            overlayWeight = 500, shadowWeight = 400, linkWeight = 400, errorWeight = 400, warningWeight = 500,
            successWeight = 500, infoWeight = 500, mutedSurfaceWeight = 500, subtleBorderWeight = 500,
            inverseWeight = 500, inverseSurfaceWeight = 500, inverseSurface2Weight = 500,
            subtleOverlayWeight = 500, strongOverlayWeight = 500, inverseMutedWeight = 700,
            inverseEmphasisWeight = 700, inverseSubtleOverlayWeight = 500, inverseStrongOverlayWeight = 500,
            inverseAccentWeight = 500, inverseTertiaryWeight = 700, inverseLinkWeight = 700,
            inverseHighlightWeight = 700;
    /**
     * All thirty fields alias SANS; a style's typeface is found by the same prefix as its size.
     */
    public static final Typeface
            primaryFont = SANS, secondaryFont = SANS, tertiaryFont = SANS, accentFont = SANS,
            highlightFont = SANS, mutedFont = SANS, borderFont = SANS, surfaceFont = SANS, overlayFont = SANS,
            shadowFont = SANS, linkFont = SANS, errorFont = SANS, warningFont = SANS, successFont = SANS,
            infoFont = SANS, mutedSurfaceFont = SANS, subtleBorderFont = SANS, inverseFont = SANS,
            inverseSurfaceFont = SANS, inverseSurface2Font = SANS, subtleOverlayFont = SANS,
            strongOverlayFont = SANS, inverseMutedFont = SANS, inverseEmphasisFont = SANS,
            inverseSubtleOverlayFont = SANS, inverseStrongOverlayFont = SANS, inverseAccentFont = SANS,
            inverseTertiaryFont = SANS, inverseLinkFont = SANS, inverseHighlightFont = SANS;
}
