/*
 * Recognises boxed numbers of eight types and converts them to BigDecimal wrapped in a
 * NumericValue. isNumeric and toDecimal accept the same eight types, so any value that passes
 * isNumeric never reaches the exception branch.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;

public class NumericConverter implements NumericChecker {
    @Override
    public boolean isNumeric(Object obj) {
        return (obj instanceof BigDecimal) || (obj instanceof BigInteger) || (obj instanceof Double) || (obj instanceof Float) || (obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Short) || (obj instanceof Byte);
    }

    @Override
    public NumericValue toDecimal(Object obj, OperatorToken operatorToken) {
        BigDecimal decimal;
        if (obj instanceof BigDecimal) {
            // An existing BigDecimal is used unchanged and is not rounded to the operator's
            // MathContext.
            decimal = (BigDecimal) obj;
        } else if (obj instanceof BigInteger) {
            decimal = new BigDecimal((BigInteger) obj, operatorToken.getMathContext());
        } else if (obj instanceof Double) {
            // Going through Double.toString keeps the short decimal form, so 0.1 becomes 0.1
            // rather than its exact binary expansion; the result is then rounded to the operator's
            // MathContext.
            decimal = new BigDecimal(Double.toString(((Number) obj).doubleValue()), operatorToken.getMathContext());
        } else if (obj instanceof Float) {
            // valueOf widens the float to double first, so 0.1f becomes 0.10000000149011612. No
            // MathContext is applied.
            decimal = BigDecimal.valueOf(((Number) obj).floatValue());
        } else if (obj instanceof Integer) {
            // Integral types convert exactly without rounding.
            decimal = BigDecimal.valueOf(((Number) obj).intValue());
        } else if (obj instanceof Long) {
            decimal = BigDecimal.valueOf(((Number) obj).longValue());
        } else if (obj instanceof Short) {
            decimal = BigDecimal.valueOf(((Number) obj).shortValue());
        } else if (obj instanceof Byte) {
            decimal = BigDecimal.valueOf(((Number) obj).byteValue());
        } else {
            throw unsupportedValue(obj);
        }
        return NumericValue.of(decimal);
    }
}
