package app.core;

import com.ezylang.evalex.parser.Token;

/** The EvalEx token a function or operator is evaluated for. */
public final class ExpressionToken {
    public final Token token;

    public ExpressionToken(Token token) {
        this.token = token;
    }
}
