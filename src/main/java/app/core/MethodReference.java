package app.core;

/** An unbound reference to a method: its arity, owner, name and JVM signature. */
public abstract class MethodReference {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;

    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
