package app.core;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class q27hWNadhLrw8 {
    public static final Map sB9vcwJ3leZrkXGPumbHC = Collections.emptyMap();
}
