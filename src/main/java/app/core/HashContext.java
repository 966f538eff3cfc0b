package app.core;

/** What a state fingerprint is computed with. */
public final class HashContext {
    public final HashBuilder hasher;

    public HashContext(HashBuilder hasher) {
        this.hasher = hasher;
    }
}
