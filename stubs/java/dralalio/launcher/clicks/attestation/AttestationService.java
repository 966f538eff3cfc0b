package dralalio.launcher.clicks.attestation;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the device's key attestation service (a hardware key whose certificate chain the
 * maker signs). Here an EC key pair made on first use signs the serial (SHA256withECDSA); the chain
 * is the key's public encoding in Base64, so a verifier can check the response with it.
 */
public final class AttestationService {
    private static KeyPair keys;

    private static synchronized KeyPair keys() throws GeneralSecurityException {
        if (keys == null) {
            keys = KeyPairGenerator.getInstance("EC").generateKeyPair();
        }
        return keys;
    }

    public static List<String> certificateChain() throws GeneralSecurityException {
        return Collections.singletonList(Base64.getEncoder().encodeToString(keys().getPublic().getEncoded()));
    }

    /** The serial's signature, in Base64. */
    public static String attest(String serial) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(keys().getPrivate());
        signature.update(serial.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }
}
