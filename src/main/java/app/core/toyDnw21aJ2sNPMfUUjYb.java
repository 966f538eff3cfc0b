package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Scope of a measure pass: dp to px (rounded), and the layout result of a size. */
public interface toyDnw21aJ2sNPMfUUjYb {
    int miZ31ZShvryeeuUK8BVO9c7Qhn(float dp);

    Lfb8M0Un77pHRE5ZfT4W5wu6X2mOO Syq0s7JqNpajWdZer0RSdNOuS3B(int width, int height, Map alignmentLines, Object rulers, Function1 placementBlock);
}
