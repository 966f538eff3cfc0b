package app.core;

/** Composable content: a callback bound with its frame and scope. */
public final class ContentBlock {
    public final DialogCallback content;
    public final boolean tracked;
    public final int key;

    public ContentBlock(DialogCallback content, boolean tracked, int key) {
        this.content = content;
        this.tracked = tracked;
        this.key = key;
    }

    public void bind(Frame frame, FrameScope scope, int changed) {
        content.invoke(scope, changed);
    }
}
