/*
 * Wraps an EvalEx Expression so that a single syntax-tree node can be evaluated on its own, and
 * returns the result as an ExpressionValue.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;

/** The EvalEx expression being evaluated. */
public final class EvaluationContext {
    public final Expression expression;

    public EvaluationContext(Expression expression) {
        this.expression = expression;
    }

    /**
     * Any EvaluationException raised by EvalEx reaches the caller.
     */
    public ExpressionValue evaluateNode(ExpressionNode node) throws EvaluationException {
        return new ExpressionValue(expression.evaluateSubtree(node.node));
    }
}
