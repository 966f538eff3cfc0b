package app.core;

import java.util.Arrays;
import java.util.List;

/** The value types a preference holds. */
public enum AgentFunctionKind {
    STRING, BOOLEAN, INT, LONG, FLOAT, STRING_SET;

    public static final List<AgentFunctionKind> PREFERENCE = Arrays.asList(values());
}
