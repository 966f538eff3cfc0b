/*
 * Describes an operator or function for EvalEx expressions: its precedence for a given token, its
 * prefix, postfix or infix form, its arity, its function and variadic flags, and how it turns
 * evaluated operands into one value, possibly throwing EvaluationException.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;

public interface OperatorDefinition {

  enum OperatorType {
    PREFIX_OPERATOR,
    POSTFIX_OPERATOR,
    INFIX_OPERATOR
  }

  static final int OPERAND_COUNT = 2;
  static final int MAX_ARGUMENTS = 7;
  static final int MIN_ARGUMENTS = 4;
  static final int LOW_PRECEDENCE = 10;
  static final int MEDIUM_PRECEDENCE = 20;
  static final int BASE_PRECEDENCE = 30;
  static final int HIGH_PRECEDENCE = 40;
  static final int TOP_PRECEDENCE = 60;
  static final int MAX_PRECEDENCE = 80;

  int precedenceOf(OperatorToken token);

  boolean isPrefix();

  boolean isPostfix();

  boolean isInfix();

  int arity();

  boolean isFunction();

  boolean isVariadic();

  ExpressionValue evaluate(EvaluationContext formulaContext, ExpressionToken token, ExpressionValue... operands) throws EvaluationException;
}
