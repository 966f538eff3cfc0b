package app.core;

import java.util.HashMap;

/** A node of the layout tree; active while attached. locals are the values provided above it. */
public abstract class LayoutModifierBase {
    public boolean active;
    public final HashMap<Object, Object> locals = new HashMap<>();
}
