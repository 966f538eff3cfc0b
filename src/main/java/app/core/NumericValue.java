/*
 * Wraps an EvalEx value; of turns a BigDecimal into one through EvaluationValue.numberValue.
 */
package app.core;

import com.ezylang.evalex.data.EvaluationValue;

import java.math.BigDecimal;

/** An EvalEx number value. */
public final class NumericValue extends ExpressionValue {
    NumericValue(EvaluationValue value) {
        super(value);
    }

    public static NumericValue of(BigDecimal number) {
        return new NumericValue(EvaluationValue.numberValue(number));
    }
}
