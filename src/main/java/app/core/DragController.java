package app.core;

/** How far a sheet is dragged; drag answers at once with the current offset. */
public class DragController {
    public float offset;

    public Object drag(Object event, ContinuationBase completion) {
        return offset;
    }
}
