package app.core;

/** Ordinals of the int-valued enums (values start at 1). */
public final class DOkKfnCvz6RSngMA {
    public static int CVk2RL2cv8XMyvsxtc76fCcn(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
