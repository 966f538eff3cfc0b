package app.core;

import java.util.Arrays;
import java.util.List;

/** listOf, buildList's builder and its build. */
public final class iRNbDq6EXvnoNKWr7kWtT0SH {
    public static List l6SF4ujoiXveW(Object[] items) {
        return Arrays.asList(items);
    }

    public static Y4CxnhWYd8 aYPVRbn04J9qv() {
        return new Y4CxnhWYd8();
    }

    public static Y4CxnhWYd8 WVF07OSSVzFSdKd8iM3HlE(Y4CxnhWYd8 builder) {
        return builder;
    }
}
