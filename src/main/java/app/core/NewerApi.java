package app.core;

import java.lang.reflect.InvocationTargetException;

/** Calls a no-argument platform method newer than the SDK the app compiles against (callers check the level). */
public final class NewerApi {
    public static Object call(Object target, String method) {
        try {
            return target.getClass().getMethod(method).invoke(target);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(method, e);
        }
    }
}
