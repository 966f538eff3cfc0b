/*
 * Adapts a numeric check and decimal conversion to EvalEx's ConverterIfc. canConvert defers to
 * isNumeric. convert wraps the configuration in an OperatorToken, calls toDecimal and unwraps the
 * EvaluationValue it holds.
 */
package app.core;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.conversion.ConverterIfc;

/** EvalEx's number converter under the app's names. */
public interface NumericChecker extends ConverterIfc {
    boolean isNumeric(Object value);

    NumericValue toDecimal(Object value, OperatorToken token);

    /**
     * Returns the exception instead of throwing it, so the caller chooses where to throw.
     */
    default IllegalArgumentException unsupportedValue(Object value) {
        return illegalArgument(value);
    }

    @Override
    default boolean canConvert(Object value) {
        return isNumeric(value);
    }

    @Override
    default EvaluationValue convert(Object value, ExpressionConfiguration configuration) {
        return toDecimal(value, new OperatorToken(configuration)).value;
    }
}
