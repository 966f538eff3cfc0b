package app.core;

import java.util.ArrayList;

/** A group of source information: its children are anchors and nested groups (null: none). */
public final class SourceInfoGroup {
    public ArrayList<Object> children;
}
