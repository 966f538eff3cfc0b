package app.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** Digests state text into a fingerprint. */
public final class HashBuilder {
    public final String algorithm;

    public HashBuilder(String algorithm) {
        this.algorithm = algorithm;
    }

    /** The digest of text, cut or padded to the padding's length; the int arguments are defaults (mask). */
    public static StateHash build(HashBuilder hasher, HashContext context, int offset, CharSequence text, int start,
            int end, Object salt, Padding padding, int mask) {
        try {
            byte[] digest = MessageDigest.getInstance(hasher.algorithm)
                    .digest(text.toString().getBytes(StandardCharsets.UTF_8));
            byte[] bytes = Arrays.copyOf(digest, padding.length);
            Arrays.fill(bytes, Math.min(digest.length, padding.length), padding.length, padding.fill);
            return new StateHash(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
