package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

/** Reads the Unsafe instance from its static field, for callers outside the boot class path. */
public final class UnsafeAccessAction implements PrivilegedExceptionAction<Object> {
    public UnsafeAccessAction(int kind) {
    }

    @Override
    public Object run() throws Exception {
        for (Field field : sun.misc.Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof sun.misc.Unsafe) {
                return value;
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}
