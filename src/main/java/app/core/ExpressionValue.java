/*
 * Wraps an EvalEx EvaluationValue. It exposes the value's boolean result and its expression node,
 * wrapped as an ExpressionNode.
 */
package app.core;

import com.ezylang.evalex.data.EvaluationValue;

/** An EvalEx value. */
public class ExpressionValue {
    public final EvaluationValue value;

    public ExpressionValue(EvaluationValue value) {
        this.value = value;
    }

    public Boolean getBooleanValue() {
        return value.getBooleanValue();
    }

    public ExpressionNode getExpressionNode() {
        // Each call builds a new ExpressionNode wrapper.
        return new ExpressionNode(value.getExpressionNode());
    }
}
