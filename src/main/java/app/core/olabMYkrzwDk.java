package app.core;

import java.util.Collections;
import java.util.List;

public final class olabMYkrzwDk {
    public static final List sB9vcwJ3leZrkXGPumbHC = Collections.emptyList();
}
