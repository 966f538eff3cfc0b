/*
 * Resumes a suspended drag call by storing the value, setting the sign bit of label and
 * re-entering drag with itself.
 */
package app.core;

public final class DragContinuation extends ContinuationBase {

   public int label;
   public final DragController host;
   public Object result;

   public DragContinuation(DragController host, ContinuationBase completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      result = this.host.drag(null, this);
      // The suspension marker is returned unwrapped; any other value is boxed in a WrappedResult.
      return result == CoroutineState.COROUTINE_SUSPENDED ? result : new WrappedResult(result);
   }
}
