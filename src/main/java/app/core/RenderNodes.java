package app.core;

import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

import kotlin.jvm.functions.Function1;

public final class RenderNodes {
    /** Records the node's display list by running block on its recording canvas. */
    public static void record(RenderNode node, Function1<? super RecordingCanvas, ?> block) {
        RecordingCanvas canvas = node.beginRecording();
        try {
            block.invoke(canvas);
        } finally {
            node.endRecording();
        }
    }
}
