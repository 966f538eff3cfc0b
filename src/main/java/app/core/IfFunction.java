/*
 * Expression function that picks one of two branches by a condition.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;

@FunctionArguments({
	// Both result arguments are lazy, so only the chosen branch's expression node is ever
	// evaluated.
	@FunctionArgument(name = "condition"),
	@FunctionArgument(name = "resultIfTrue", isLazy = true),
	@FunctionArgument(name = "resultIfFalse", isLazy = true)
})
public class IfFunction extends BaseFunction {
	@Override
	public ExpressionValue evaluate(
		EvaluationContext context,
		ExpressionToken expressionToken,
		ExpressionValue... parameterValues
	) throws EvaluationException {
		ExpressionValue evaluationValue = parameterValues[0];
		Boolean booleanValue = evaluationValue.getBooleanValue();
		// A null or false condition value selects the false branch.
		if (Boolean.TRUE.equals(booleanValue)) {
			ExpressionNode en = parameterValues[1].getExpressionNode();
			return context.evaluateNode(en);
		}
		ExpressionNode en = parameterValues[2].getExpressionNode();
		return context.evaluateNode(en);
	}
}
