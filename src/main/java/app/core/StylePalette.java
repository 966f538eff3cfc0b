/*
 * Builds a fixed set of style presets once, when the class is initialized. Each preset comes from
 * a ConfigFactory.derive call on Defaults.DEFAULT with one family of five StyleTokens values
 * (size, weight, font, spacing, line height), followed by null and the integer 16645977. Fifteen
 * presets are held in public static final fields and fifteen more are built inside the static
 * block. Java runs field initializers and the static block in source order, so every field is
 * assigned before the block's calls start. The class is abstract and declares only static members,
 * so callers use its fields rather than instances.
 */
package app.core;

/**
 * Style presets, each derived from the default base with its own set of tokens.
 */
public abstract class StylePalette {
    /**
     * Every preset here passes its arguments in the same order: the base, then one family's size,
     * weight, font, spacing and line height, then null and 16645977. derive takes them by
     * position, so a new preset should keep this order and take all five tokens from a single
     * family.
     */
    public static final ConfigFactory primaryStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.primarySize, StyleTokens.primaryWeight, StyleTokens.primaryFont, StyleTokens.primarySpacing, StyleTokens.primaryLineHeight, null, 16645977);

    /**
     * This preset differs from primaryStyle only in its token family. The base, the null argument
     * and the trailing integer are identical across every derive call in this class.
     */
    public static final ConfigFactory secondaryStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.secondarySize, StyleTokens.secondaryWeight, StyleTokens.secondaryFont, StyleTokens.secondarySpacing, StyleTokens.secondaryLineHeight, null, 16645977);

    public static final ConfigFactory tertiaryStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.tertiarySize, StyleTokens.tertiaryWeight, StyleTokens.tertiaryFont, StyleTokens.tertiarySpacing, StyleTokens.tertiaryLineHeight, null, 16645977);

    public static final ConfigFactory accentStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.accentSize, StyleTokens.accentWeight, StyleTokens.accentFont, StyleTokens.accentSpacing, StyleTokens.accentLineHeight, null, 16645977);

    public static final ConfigFactory highlightStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.highlightSize, StyleTokens.highlightWeight, StyleTokens.highlightFont, StyleTokens.highlightSpacing, StyleTokens.highlightLineHeight, null, 16645977);

    public static final ConfigFactory mutedStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.mutedSize, StyleTokens.mutedWeight, StyleTokens.mutedFont, StyleTokens.mutedSpacing, StyleTokens.mutedLineHeight, null, 16645977);

    /**
     * Each preset is static final, so it is computed exactly once. If derive throws for any one of
     * them, class initialization fails with ExceptionInInitializerError, and later uses of
     * StylePalette in the same class loader get NoClassDefFoundError.
     */
    public static final ConfigFactory borderStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.borderSize, StyleTokens.borderWeight, StyleTokens.borderFont, StyleTokens.borderSpacing, StyleTokens.borderLineHeight, null, 16645977);

    public static final ConfigFactory surfaceStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.surfaceSize, StyleTokens.surfaceWeight, StyleTokens.surfaceFont, StyleTokens.surfaceSpacing, StyleTokens.surfaceLineHeight, null, 16645977);

    public static final ConfigFactory overlayStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.overlaySize, StyleTokens.overlayWeight, StyleTokens.overlayFont, StyleTokens.overlaySpacing, StyleTokens.overlayLineHeight, null, 16645977);

    public static final ConfigFactory shadowStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.shadowSize, StyleTokens.shadowWeight, StyleTokens.shadowFont, StyleTokens.shadowSpacing, StyleTokens.shadowLineHeight, null, 16645977);

    public static final ConfigFactory linkStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.linkSize, StyleTokens.linkWeight, StyleTokens.linkFont, StyleTokens.linkSpacing, StyleTokens.linkLineHeight, null, 16645977);

    /**
     * Fields are initialized top to bottom. An initializer that reads another preset through
     * StylePalette sees it set only if that preset is declared above it; one declared below is
     * still null at that point.
     */
    public static final ConfigFactory errorStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.errorSize, StyleTokens.errorWeight, StyleTokens.errorFont, StyleTokens.errorSpacing, StyleTokens.errorLineHeight, null, 16645977);

    public static final ConfigFactory warningStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.warningSize, StyleTokens.warningWeight, StyleTokens.warningFont, StyleTokens.warningSpacing, StyleTokens.warningLineHeight, null, 16645977);

    public static final ConfigFactory successStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.successSize, StyleTokens.successWeight, StyleTokens.successFont, StyleTokens.successSpacing, StyleTokens.successLineHeight, null, 16645977);

    public static final ConfigFactory infoStyle = ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.infoSize, StyleTokens.infoWeight, StyleTokens.infoFont, StyleTokens.infoSpacing, StyleTokens.infoLineHeight, null, 16645977);

    // Further presets: built, but their results are not kept.
    static {
        // These calls use the same argument pattern as the fields. Whatever work derive does runs
        // once per call during class initialization, even though nothing in this class refers to
        // these presets afterwards.
        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.mutedSurfaceSize, StyleTokens.mutedSurfaceWeight, StyleTokens.mutedSurfaceFont, StyleTokens.mutedSurfaceSpacing, StyleTokens.mutedSurfaceLineHeight, null, 16645977);

        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.subtleBorderSize, StyleTokens.subtleBorderWeight, StyleTokens.subtleBorderFont, StyleTokens.subtleBorderSpacing, StyleTokens.subtleBorderLineHeight, null, 16645977);

        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.inverseSize, StyleTokens.inverseWeight, StyleTokens.inverseFont, StyleTokens.inverseSpacing, StyleTokens.inverseLineHeight, null, 16645977);

        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.inverseSurfaceSize, StyleTokens.inverseSurfaceWeight, StyleTokens.inverseSurfaceFont, StyleTokens.inverseSurfaceSpacing, StyleTokens.inverseSurfaceLineHeight, null, 16645977);

        // inverseSurface2 is a separate token family from inverseSurface on the line above, and it
        // supplies its own five tokens.
        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.inverseSurface2Size, StyleTokens.inverseSurface2Weight, StyleTokens.inverseSurface2Font, StyleTokens.inverseSurface2Spacing, StyleTokens.inverseSurface2LineHeight, null, 16645977);

        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.subtleOverlaySize, StyleTokens.subtleOverlayWeight, StyleTokens.subtleOverlayFont, StyleTokens.subtleOverlaySpacing, StyleTokens.subtleOverlayLineHeight, null, 16645977);

        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.strongOverlaySize, StyleTokens.strongOverlayWeight, StyleTokens.strongOverlayFont, StyleTokens.strongOverlaySpacing, StyleTokens.strongOverlayLineHeight, null, 16645977);

        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.inverseMutedSize, StyleTokens.inverseMutedWeight, StyleTokens.inverseMutedFont, StyleTokens.inverseMutedSpacing, StyleTokens.inverseMutedLineHeight, null, 16645977);

        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.inverseEmphasisSize, StyleTokens.inverseEmphasisWeight, StyleTokens.inverseEmphasisFont, StyleTokens.inverseEmphasisSpacing, StyleTokens.inverseEmphasisLineHeight, null, 16645977);

        // The subtle and strong overlay variants appear in both plain and inverse forms, and each
        // form is built from its own token family.
        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.inverseSubtleOverlaySize, StyleTokens.inverseSubtleOverlayWeight, StyleTokens.inverseSubtleOverlayFont, StyleTokens.inverseSubtleOverlaySpacing, StyleTokens.inverseSubtleOverlayLineHeight, null, 16645977);

        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.inverseStrongOverlaySize, StyleTokens.inverseStrongOverlayWeight, StyleTokens.inverseStrongOverlayFont, StyleTokens.inverseStrongOverlaySpacing, StyleTokens.inverseStrongOverlayLineHeight, null, 16645977);

        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.inverseAccentSize, StyleTokens.inverseAccentWeight, StyleTokens.inverseAccentFont, StyleTokens.inverseAccentSpacing, StyleTokens.inverseAccentLineHeight, null, 16645977);

        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.inverseTertiarySize, StyleTokens.inverseTertiaryWeight, StyleTokens.inverseTertiaryFont, StyleTokens.inverseTertiarySpacing, StyleTokens.inverseTertiaryLineHeight, null, 16645977);

        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.inverseLinkSize, StyleTokens.inverseLinkWeight, StyleTokens.inverseLinkFont, StyleTokens.inverseLinkSpacing, StyleTokens.inverseLinkLineHeight, null, 16645977);

        // This is the last of the fifteen block calls. A failure in any of them aborts class
        // initialization, just as a failing field initializer would.
        ConfigFactory.derive(Defaults.DEFAULT, StyleTokens.inverseHighlightSize, StyleTokens.inverseHighlightWeight, StyleTokens.inverseHighlightFont, StyleTokens.inverseHighlightSpacing, StyleTokens.inverseHighlightLineHeight, null, 16645977);
    }

}
