package core;

/** A function the agent bridge offers under its name. */
public interface AgentFunction extends app.core.AgentFunction {
}
