/*
 * String-building helpers; concatThree and concat give the same result. Java turns a null argument
 * into the text null, so concat(null, 1, "x") gives "null1x". appendClosing changes the builder it
 * is given and returns the builder's whole text.
 */
package core;

public final class StringUtils {
    public static String appendClosing(StringBuilder sb, Object value, String close) {
        return sb.append(value).append(close).toString();
    }

    public static String concatThree(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concatFive(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
