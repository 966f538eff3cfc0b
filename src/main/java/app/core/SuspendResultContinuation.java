/*
 * Resume point for a suspending call on CoroutineOwner. invokeSuspend saves the incoming result
 * and sets the top bit of label. It then re-enters owner.run with itself, so run can read result
 * and label to continue.
 */
package app.core;

public final class SuspendResultContinuation extends ContinuationBase {
   public CallerState callerState;
   public int label;
   public final CoroutineOwner owner;
   public Object result;

   public SuspendResultContinuation(CoroutineOwner owner, ActionContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.run(null, this);
   }
}
