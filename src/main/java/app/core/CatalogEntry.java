package app.core;

import java.util.Arrays;
import java.util.List;

/** The points the onboarding value explainer can show, each by its key. */
public enum CatalogEntry {
    FOCUS("focus"),
    SPEED("speed"),
    PRIVACY("privacy");

    public final String value;

    CatalogEntry(String value) {
        this.value = value;
    }
}

final class EntryCatalog {
    static final List<CatalogEntry> ENTRIES = Arrays.asList(CatalogEntry.values());
}
