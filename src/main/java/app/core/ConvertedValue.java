/*
 * Wraps EvalEx values as ExpressionValues in one of two ways: convert runs a Java object through
 * the converter of the token's configuration, and wrap builds a structure value from named
 * ExpressionValues.
 */
package app.core;

import com.ezylang.evalex.data.EvaluationValue;

import java.util.LinkedHashMap;
import java.util.Map;

/** A Java value converted to an EvalEx value. */
public final class ConvertedValue extends ExpressionValue {
    ConvertedValue(EvaluationValue value) {
        super(value);
    }

    /** Converts through the configuration's own value converter. */
    public static ConvertedValue convert(Object value, OperatorToken token) {
        return new ConvertedValue(token.configuration.getEvaluationValueConverter().convertObject(value, token.configuration));
    }

    public static ConvertedValue wrap(Map<String, ExpressionValue> structure) {
        Map<String, EvaluationValue> values = new LinkedHashMap<>();
        // The LinkedHashMap keeps the input map's iteration order in the structure, and each field
        // holds the inner EvaluationValue taken out of its ExpressionValue.
        for (Map.Entry<String, ExpressionValue> entry : structure.entrySet()) {
            values.put(entry.getKey(), entry.getValue().value);
        }
        return new ConvertedValue(EvaluationValue.structureValue(values));
    }
}
