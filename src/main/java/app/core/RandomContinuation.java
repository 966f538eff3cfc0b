/*
 * Holds the suspended state of a RandomOwner coroutine and re-enters its resume method when
 * resumed.
 */
package app.core;

import java.util.Random;

public final class RandomContinuation extends ContinuationBase {
	public int I$0;
	public int I$1;
	public Random L$6;
	public int label;
	public Object result;
	public final RandomOwner this$0;

	public RandomContinuation(RandomOwner randomOwner, ContinuationBase continuation) {
		super(continuation);
		this.this$0 = randomOwner;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		// Setting the top bit of label marks the continuation as resumed before control passes
		// back into resume.
		this.label |= 0x80000000;
		return this.this$0.resume(0, null, 0, null, this);
	}
}
