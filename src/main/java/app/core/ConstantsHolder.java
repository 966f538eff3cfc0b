/*
 * Holds the constant ZERO, assigned 0 by the static initializer when the class loads.
 */
package app.core;

import java.util.HashMap;
import java.util.Random;

public abstract class ConstantsHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        Random random = new Random();
        Math.abs(random.nextInt());
        new HashMap();
    }
}
