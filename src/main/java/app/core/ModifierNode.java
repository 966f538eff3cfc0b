package app.core;

/** An element that creates its layout node once and updates it on later passes. */
public abstract class ModifierNode implements Modifier {
    public abstract LayoutModifierBase create();

    public abstract void update(LayoutModifierBase node);
}
