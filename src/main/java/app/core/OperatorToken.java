/*
 * Builds an EvalEx expression configuration whose value converter tries the app's numeric and map
 * converters before EvalEx's default one, then registers an IF function on it. Operators and
 * functions are added as name/value entries: each varargs method passes every entry to an
 * EntryConsumer built with the token and a code, 0 or 1. processEntry adds to the operator
 * dictionary and processOtherEntry to the function dictionary. Both dictionaries are changed in
 * place, so every with... call returns this same token.
 */
package app.core;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.conversion.ConverterIfc;
import com.ezylang.evalex.data.conversion.DefaultEvaluationValueConverter;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.operators.OperatorIfc;

import java.math.MathContext;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;

/** An EvalEx expression configuration (the app's IF function; numbers and maps read by the app's converters). */
public final class OperatorToken {
    /**
     * Array order is the order of trial, so NumericConverter is asked before MapConverter.
     */
    private static final ConverterIfc[] CONVERTERS = {new NumericConverter(), new MapConverter()};

    public final ExpressionConfiguration configuration;

    public OperatorToken(ExpressionConfiguration configuration) {
        this.configuration = configuration;
    }

    public static OperatorToken create() {
        DefaultEvaluationValueConverter fallback = new DefaultEvaluationValueConverter();
        // The first converter whose canConvert accepts the value does the conversion; a value that
        // neither accepts goes to the default converter.
        OperatorToken token = new OperatorToken(ExpressionConfiguration.builder().evaluationValueConverter((value, configuration) -> {
            for (ConverterIfc converter : CONVERTERS) {
                if (converter.canConvert(value)) {
                    return converter.convert(value, configuration);
                }
            }
            return fallback.convertObject(value, configuration);
        }).build());
        // IF is added after build(), straight into the built configuration's function dictionary.
        return token.withAdditionalFunctions(new AbstractMap.SimpleEntry<>("IF", new IfFunction()));
    }

    public MathContext getMathContext() {
        return configuration.getMathContext();
    }

    /**
     * Returns this token for chaining, not a copy.
     */
    @SafeVarargs
    public final OperatorToken withAdditionalOperators(Map.Entry<String, OperatorIfc>... operators) {
        Arrays.stream(operators).forEach(new EntryConsumer(this, 0));
        return this;
    }

    @SafeVarargs
    public final OperatorToken withAdditionalFunctions(Map.Entry<String, FunctionIfc>... functions) {
        Arrays.stream(functions).forEach(new EntryConsumer(this, 1));
        return this;
    }

    /**
     * The raw entry is cast at use, so a key that is not a String, or a value that is not an
     * OperatorIfc, throws ClassCastException here.
     */
    public static void processEntry(OperatorToken token, Map.Entry entry) {
        token.configuration.getOperatorDictionary().addOperator((String) entry.getKey(), (OperatorIfc) entry.getValue());
    }

    /**
     * Same as processEntry, but the value must be a FunctionIfc and goes to the function
     * dictionary.
     */
    public static void processOtherEntry(OperatorToken token, Map.Entry entry) {
        token.configuration.getFunctionDictionary().addFunction((String) entry.getKey(), (FunctionIfc) entry.getValue());
    }
}
