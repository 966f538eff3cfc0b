package app.core;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin classes of Java classes. */
public final class KotlinReflection {
    public static KClass classOf(Class c) {
        return JvmClassMappingKt.getKotlinClass(c);
    }
}
