package app.core;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.Collections;

/** Holds a parsed vector path: parse appends the nodes of SVG path data to a list. */
public final class Holder {
    public Object value;

    public Holder(int kind) {
    }

    public void parse(String pathData, ArrayList nodes) {
        Collections.addAll(nodes, PathParser.createNodesFromPathData(pathData));
    }
}
