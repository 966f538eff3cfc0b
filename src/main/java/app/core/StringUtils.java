/*
 * Static string and hash helpers with no shared state, each working only on its arguments.
 */
package app.core;

public final class StringUtils {
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // This uses StringBuilder.append(Object), so a null part appears as the text "null"
            // and is not skipped.
            sb.append(part);
        }
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String close) {
        return sb.append(value).append(close).toString();
    }

    public static int combineHash(float value, int hash, int multiplier) {
        // One step of a chained hash: for example, a value whose Float.hashCode is h, with hash 0
        // and multiplier 31, gives h * 31.
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Name of a Coil cache policy by ordinal. */
    public static String cachePolicyName(int ordinal) {
        // Any ordinal outside 0..2, including a negative one, maps to DISABLED.
        switch (ordinal) {
            case 0: return "ENABLED";
            case 1: return "READ_ONLY";
            case 2: return "WRITE_ONLY";
            default: return "DISABLED";
        }
    }
}
