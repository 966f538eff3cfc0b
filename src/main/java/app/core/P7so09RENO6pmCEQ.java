package app.core;

import com.ezylang.evalex.data.EvaluationValue;

/** An EvalEx value, as operators see it. */
public final class P7so09RENO6pmCEQ extends ExpressionValue {
    public P7so09RENO6pmCEQ(EvaluationValue value) {
        super(value);
    }
}
