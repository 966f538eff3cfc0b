package app.core;

import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** One parameter of a BaseFunction (EvalEx's FunctionParameter). */
@Retention(RetentionPolicy.RUNTIME)
@Repeatable(FunctionArguments.class)
public @interface FunctionArgument {
    String name();

    boolean isLazy() default false;
}
