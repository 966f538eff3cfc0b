/*
 * Saved state for a suspended dismiss call; invokeSuspend stores the incoming value and re-enters
 * dismiss with itself as the continuation.
 */
package app.core;

import java.util.List;

public final class DismissContinuation extends ContinuationBase {

   public final DismissController dismisser;
   public DismissTarget target;
   public boolean dismissed;
   public DismissHolder holder;
   public List views;
   public int state;
   public List pending;
   public int label;
   public Object result;


   public DismissContinuation(DismissController dismisser, ContinuationBase completion) {
      super(completion);
      this.dismisser = dismisser;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and leaves its lower 31 bits unchanged.
      this.label |= -2147483648;
      return this.dismisser.dismiss(false, null, this);
   }
}
