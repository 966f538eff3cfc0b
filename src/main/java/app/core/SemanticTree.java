/*
 * Gives access to the root node of a semantic tree.
 */
package app.core;

public interface SemanticTree {
    SemanticNode getRoot();
}
