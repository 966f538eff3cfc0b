package app.core;

/** What a draw step draws on: canvasHolder's value is the Canvas. */
public final class RenderContext {
    public final ValueCell canvasHolder;

    public RenderContext(ValueCell canvasHolder) {
        this.canvasHolder = canvasHolder;
    }
}
