package app.core;

import java.util.regex.Pattern;

/** Finds the web URLs in a text. */
final class UrlMatcher {
    final Pattern pattern;

    UrlMatcher(Pattern pattern) {
        this.pattern = pattern;
    }
}

/** A named constant (e.g. a side: "BOTH"), printed by its name. */
final class NamedMarker {
    final String name;

    NamedMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
