/*
 * Adapts EvalEx's function interface to the app's wrapper types. Subclasses declare their
 * parameters by annotation and implement the wrapped evaluate, which the EvalEx entry point below
 * calls after wrapping every argument.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.functions.FunctionParameterDefinition;
import com.ezylang.evalex.parser.Token;

import java.util.ArrayList;
import java.util.List;

/** An EvalEx function whose parameters come from its FunctionArgument annotations and whose body sees the app's wrappers. */
public abstract class BaseFunction implements FunctionIfc {
    private final List<FunctionParameterDefinition> parameters = new ArrayList<>();

    protected BaseFunction() {
        // Repeated FunctionArgument annotations are read in declaration order, which fixes each
        // parameter's position; a subclass with none gets an empty list.
        for (FunctionArgument argument : getClass().getAnnotationsByType(FunctionArgument.class)) {
            parameters.add(FunctionParameterDefinition.builder().name(argument.name()).isLazy(argument.isLazy()).build());
        }
    }

    public abstract ExpressionValue evaluate(EvaluationContext context, ExpressionToken token, ExpressionValue... parameterValues) throws EvaluationException;

    @Override
    public EvaluationValue evaluate(Expression expression, Token token, EvaluationValue... parameterValues) throws EvaluationException {
        ExpressionValue[] values = new ExpressionValue[parameterValues.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = new ExpressionValue(parameterValues[i]);
        }
        // The subclass's ExpressionValue is unwrapped back to the EvaluationValue that EvalEx
        // expects, so a null result from the subclass throws here.
        return evaluate(new EvaluationContext(expression), new ExpressionToken(token), values).value;
    }

    @Override
    public List<FunctionParameterDefinition> getFunctionParameterDefinitions() {
        return parameters;
    }

    @Override
    public void validatePreEvaluation(Token token, EvaluationValue... parameterValues) {
    }

    @Override
    public boolean hasVarArgs() {
        return false;
    }
}
