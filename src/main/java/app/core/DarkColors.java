/*
 * Holds eleven int colours of a dark palette, each set once in the constructor and read through
 * final fields.
 */
package app.core;

public final class DarkColors {
    /**
     * Every constructor argument is a positional int, so two swapped arguments still compile and
     * exchange colours; callers must follow this declaration order.
     */
    public final int surfaceBg, surfaceOutline, containerBg, actionFg, actionFgThin, primaryFg, secondaryFg, accent, onAccent, onAccentSecondary, text1;

    public DarkColors(int surfaceBg, int surfaceOutline, int containerBg, int actionFg, int actionFgThin, int primaryFg,
                      int secondaryFg, int accent, int onAccent, int onAccentSecondary, int text1) {
        this.surfaceBg = surfaceBg;
        this.surfaceOutline = surfaceOutline;
        this.containerBg = containerBg;
        this.actionFg = actionFg;
        this.actionFgThin = actionFgThin;
        this.primaryFg = primaryFg;
        this.secondaryFg = secondaryFg;
        this.accent = accent;
        this.onAccent = onAccent;
        this.onAccentSecondary = onAccentSecondary;
        this.text1 = text1;
    }
}
