package app.core;

/** A function the agent bridge offers under its name. */
public interface AgentFunction {
    String getName();
}
