package app.core;

import com.ezylang.evalex.parser.ASTNode;

/** A node of an EvalEx syntax tree. */
public final class ExpressionNode {
    public final ASTNode node;

    public ExpressionNode(ASTNode node) {
        this.node = node;
    }
}
