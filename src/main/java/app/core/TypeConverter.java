/*
 * Adapts EvalEx's converter interface to the app's own methods: canConvert delegates to
 * isSupported, and the configuration-based convert wraps the configuration in an OperatorToken and
 * returns the value of the resulting ConvertedValue.
 */
package app.core;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.conversion.ConverterIfc;

/** An EvalEx converter under the app's names. */
public interface TypeConverter extends ConverterIfc {
    boolean isSupported(Object value);

    ConvertedValue convert(Object value, OperatorToken token);

    @Override
    default boolean canConvert(Object value) {
        return isSupported(value);
    }

    @Override
    default EvaluationValue convert(Object value, ExpressionConfiguration configuration) {
        return convert(value, new OperatorToken(configuration)).value;
    }
}
