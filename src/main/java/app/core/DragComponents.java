/*
 * Groups one drag state, drag handler, dismiss handler and dialog host into a single object; each
 * reference is final and set once by the constructor.
 */
package app.core;

public final class DragComponents {

   public final DragState dragState;
   public final DragHandler dragHandler;
   public final DismissHandler dismissHandler;
   public final DialogHost dragOptions;

   public DragComponents(DragState dragState, DragHandler dragHandler, DismissHandler dismissHandler, DialogHost dragOptions) {
      super();
      this.dragState = dragState;
      this.dragHandler = dragHandler;
      this.dismissHandler = dismissHandler;
      this.dragOptions = dragOptions;
   }

}
