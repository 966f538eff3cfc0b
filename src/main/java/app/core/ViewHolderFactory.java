/*
 * Stores an adapter context, then creates a ViewAdapter from the constant 6 and this factory. A
 * shared Companion instance is created once, statically.
 */
package app.core;

public final class ViewHolderFactory {

    public static final FactoryCompanion Companion = new FactoryCompanion();
    public final ViewAdapter adapter;
    public final AdapterContext context;

    public ViewHolderFactory(AdapterContext adapterContext) {
        this.context = adapterContext;
        this.adapter = new ViewAdapter(6, this);
    }
}
