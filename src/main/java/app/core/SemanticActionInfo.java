/*
 * Holds a boxed semantic-action code that may be null, read back unchanged through the getter; its
 * Companion declares no members.
 */
package app.core;

/** The semantic action (Notification.Action.SEMANTIC_ACTION_*) found for an action. */
public final class SemanticActionInfo {
    public static final Companion Companion = new Companion();
    private final Integer semanticAction;

    public SemanticActionInfo(Integer semanticAction) {
        this.semanticAction = semanticAction;
    }

    public Integer getSemanticAction() {
        return semanticAction;
    }

    public static final class Companion {
    }
}
