package app.core;

import java.util.Set;

/** The telemetry destination and the payload encodings it takes. */
public final class EncodingFormat {
    public static final EncodingFormat DEFAULT = new EncodingFormat();
    public static final Set<StringKey> SUPPORTED = Set.of(new StringKey("proto"), new StringKey("json"));
}
