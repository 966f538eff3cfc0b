/*
 * Wraps DragDismissListener.onDragDismissed as a one-argument callable that can serve as a
 * PageDispatcher; ON_DRAG_DISMISSED is its shared instance.
 */
package app.core;

public final class DragDismissedReference extends MethodReference
   implements PageDispatcher {

   public static final DragDismissedReference ON_DRAG_DISMISSED;

   static {
      ON_DRAG_DISMISSED = new DragDismissedReference(1, DragDismissListener.class, "onDragDismissed",
            "onDragDismissed()V", 0);
   }

   public DragDismissedReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   /**
    * Any argument that is not a DragDismissListener makes the cast throw ClassCastException.
    */
   @Override
   public final Object invoke(Object listener) {
      ((DragDismissListener)listener).onDragDismissed();
      return UnitValue.INSTANCE;
   }

}
