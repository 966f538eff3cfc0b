/*
 * Turns a vector drawable XML resource into a VectorSpec that holds its viewport size, its
 * auto-mirror flag and only those paths whose stroke or fill colour refers to one of three Anycons
 * attributes. parse walks the pull-parser events once, classifies each path with matchesAttr, then
 * checks the root tag and the viewport. Each result goes into a static cache that every instance
 * shares and that is keyed by resource id alone. Later calls for the same id return the cached
 * spec without reading resources.
 */
package app.core;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dralalio.launcher.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public final class VectorDrawableParser {
    public static final VectorParserCompanion Companion = new VectorParserCompanion();
    /**
     * Static, so a spec parsed through one Resources instance is returned for the same id from any
     * other instance.
     */
    public static final BoundedCache cache = new BoundedCache(96);
    public final Resources resources;

    public VectorDrawableParser(Resources resources) {
        this.resources = resources;
    }

    /**
     * Checks if the given [value] matches the attribute specified by the [id] or [name].
     *
     * The value must be in the format "?<id>", "?<name>" or "?<prefix>/<name>", where <id> is the resource ID of the attribute and <name> is the name of the attribute.
     */
    public static boolean matchesAttr(@Nullable String value, int id, @NonNull String name) {
        // Null, or any value not starting with "?", such as a literal "#FF0000", never matches.
        if (value == null || !StringConversions.startsWith(value, "?", false)) return false;

        String s = value.substring(1);

        // A numeric reference such as "?123" matches when id is 123. Non-numeric text falls
        // through to the name check.
        final Integer i = StringConversions.toIntOrNull(s);
        if (i != null && i == id) return true;

        // When a '/' is found, only the text after it is compared, so
        // "?app:attr/AnyconsStrokeColor" reduces to "AnyconsStrokeColor".
        final int i2 = Strings.indexOfChar(s, '/', 0, 6);
        if (i2 != -1) s = s.substring(i2 + 1, s.length());
        if (s.equals(name)) return true;

        return false;
    }

    /**
     * Reads the paths of a vector drawable resource that use the Anycons colour attributes.
     * Results are cached by resource id.
     */
    public final VectorSpec parse(int resId) {
        try {
            Integer key = resId;
            BoundedCache specCache = cache;
            // A hit skips all XML reading. Only specs that pass every check below are stored, so a
            // failing resource is parsed again on each call.
            VectorSpec cached = (VectorSpec) specCache.get(key);
            if (cached != null) {
                return cached;
            }
            ArrayList<PathSpec> paths = new ArrayList<>();
            XmlResourceParser xml = resources.getXml(resId);
            boolean autoMirrored;
            float viewportWidth;
            float viewportHeight;
            try {
                boolean foundRoot = false;
                autoMirrored = false;
                viewportWidth = 0f;
                viewportHeight = 0f;
                while (xml.next() != XmlPullParser.END_DOCUMENT) {
                    // Only start tags are inspected. Tags other than vector and path are ignored,
                    // but paths nested inside them are still reached by the same loop.
                    if (xml.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String tag = xml.getName();
                    if (Equality.areEqual(tag, "vector")) {
                        // A vector tag below the root throws instead of overwriting the viewport.
                        if (xml.getDepth() != 1) {
                            throw new IllegalStateException("vector tag must be at root");
                        }
                        // Missing viewport attributes default to 0f, which the check after the
                        // loop rejects.
                        viewportWidth = xml.getAttributeFloatValue("http://schemas.android.com/apk/res/android",
                                "viewportWidth", 0f);
                        viewportHeight = xml.getAttributeFloatValue("http://schemas.android.com/apk/res/android",
                                "viewportHeight", 0f);
                        autoMirrored = xml.getAttributeBooleanValue("http://schemas.android.com/apk/res/android",
                                "autoMirrored", false);
                        foundRoot = true;
                        continue;
                    }
                    if (Equality.areEqual(tag, "path")) {
                        String strokeColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android",
                                "strokeColor");
                        String fillColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android",
                                "fillColor");
                        // 3 = stroke, 2 = foreground fill, 1 = background fill, 0 = not themed
                        int type;
                        // The checks run in this order, so a path with both an Anycons stroke
                        // colour and an Anycons fill colour is classed as stroke (3) only.
                        if (matchesAttr(strokeColor, R.attr.AnyconsStrokeColor, "AnyconsStrokeColor")) {
                            type = 3;
                        } else if (matchesAttr(fillColor, R.attr.AnyconsFgFillColor, "AnyconsFgFillColor")) {
                            type = 2;
                        } else if (matchesAttr(fillColor, R.attr.AnyconsBgFillColor, "AnyconsBgFillColor")) {
                            type = 1;
                        } else {
                            type = 0;
                        }
                        // Paths with literal colours or other attributes are dropped, as are
                        // themed paths that have no pathData.
                        if (type == 0) {
                            continue;
                        }
                        String pathData = xml.getAttributeValue("http://schemas.android.com/apk/res/android",
                                "pathData");
                        if (pathData == null) {
                            continue;
                        }
                        int lineCap = xml.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                                "strokeLineCap", 0);
                        int lineJoin = xml.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                                "strokeLineJoin", 0);
                        // An attribute value of 1 maps to 2 and 2 maps to 3. Anything else,
                        // including a missing attribute read as 0, maps to 1. The join value uses
                        // the same mapping.
                        int cap;
                        if (lineCap == 1) {
                            cap = 2;
                        } else if (lineCap == 2) {
                            cap = 3;
                        } else {
                            cap = 1;
                        }
                        int join;
                        if (lineJoin == 1) {
                            join = 2;
                        } else if (lineJoin == 2) {
                            join = 3;
                        } else {
                            join = 1;
                        }
                        paths.add(new PathSpec(cap, join, type, pathData));
                    }
                }
                if (!foundRoot) {
                    throw new IllegalStateException("missing root tag");
                }
                // The comparisons are negated so that NaN is rejected along with zero and negative
                // sizes.
                if (!(viewportWidth > 0f) || !(viewportHeight > 0f)) {
                    throw new IllegalStateException("viewport must be positive");
                }
            } finally {
                // Runs on success and on every throw above, so the parser is closed before any
                // exception leaves.
                xml.close();
            }
            VectorSpec spec = new VectorSpec(viewportWidth, viewportHeight, autoMirrored, paths);
            specCache.put(resId, spec);
            return spec;
        } catch (Throwable e) {
            // Checked exceptions from resource and XML reading, as well as the
            // IllegalStateExceptions above, leave with their type unchanged through sneakyThrow,
            // so parse needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
