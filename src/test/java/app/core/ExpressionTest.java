/*
 * Checks how expressions built with the shared operator configuration evaluate. IF evaluates only
 * the branch its condition picks, so a division by zero in the other branch does not fail, while
 * one in the chosen branch throws. Values bound with with() become BigDecimal numbers by
 * type-specific rules. Each test builds a fresh Expression through expression(), which pairs the
 * text with the configuration held by config.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

import org.junit.Test;

public class ExpressionTest {
    /**
     * One configuration serves every expression in a test, and its math context also gives the
     * expected rounding for big integers.
     */
    private final OperatorToken config = OperatorToken.create();

    private Expression expression(String text) {
        return new Expression(text, config.configuration);
    }

    @Test
    public void ifEvaluatesOnlyTheChosenBranchOfAMapValue() throws Exception {
        Expression e = expression("IF(app.uses > 3, app.name, 1/0)").with("app", Map.of("uses", 5, "name", "Mail"));
        assertEquals("Mail", e.evaluate().getStringValue());
        Expression other = expression("IF(app.uses > 3, 1/0, \"rare\")").with("app", Map.of("uses", 1));
        assertEquals("rare", other.evaluate().getStringValue());
        assertThrows(EvaluationException.class, () -> expression("IF(1 > 0, 1/0, 2)").evaluate());
    }

    @Test
    public void numbersConvertExactlyExceptFloatsAndBigIntegersFollowTheirRules() throws Exception {
        assertEquals(new BigDecimal("0.1"), expression("x").with("x", 0.1d).evaluate().getNumberValue());
        // BigDecimal.valueOf has no float overload, so 0.1f widens to a double first and the
        // expected value carries that double's digits rather than exactly 0.1.
        assertEquals(BigDecimal.valueOf(0.1f), expression("x").with("x", 0.1f).evaluate().getNumberValue());
        assertEquals(new BigDecimal("7"), expression("x").with("x", (byte) 7).evaluate().getNumberValue());
        // The 80-digit integer has more digits than the configured precision, so the bound value
        // equals the integer rounded with that math context and differs from the exact value.
        BigInteger big = new BigInteger("1234567890".repeat(8));
        BigDecimal rounded = expression("x").with("x", big).evaluate().getNumberValue();
        assertEquals(0, new BigDecimal(big, config.getMathContext()).compareTo(rounded));
        assertNotEquals(0, new BigDecimal(big).compareTo(rounded));
        // A String is not among the number types the converter accepts, so it is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new NumericConverter().toDecimal("1", config));
    }
}
