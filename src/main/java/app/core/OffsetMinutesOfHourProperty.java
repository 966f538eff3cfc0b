/*
 * Exposes TimeZoneOffsetHolder's offsetMinutesOfHour as a Kotlin mutable property reference shared
 * through INSTANCE. Its get and set cast the receiver and forward to the holder's getter and
 * setter.
 */
package app.core;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class OffsetMinutesOfHourProperty extends MutablePropertyReference1Impl {
    public static final OffsetMinutesOfHourProperty INSTANCE;

    static {
        INSTANCE = new OffsetMinutesOfHourProperty(TimeZoneOffsetHolder.class, "offsetMinutesOfHour", "getOffsetMinutesOfHour()Ljava/lang/Integer;", 0);
    }

    /**
     * The value must be an Integer or null, or the cast throws ClassCastException.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((TimeZoneOffsetHolder) obj).setOffsetMinutesOfHour((Integer) obj2);
    }

    @Override
    public final Object get(Object obj) {
        return ((TimeZoneOffsetHolder) obj).getOffsetMinutesOfHour();
    }

    public OffsetMinutesOfHourProperty(Class<?> cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
