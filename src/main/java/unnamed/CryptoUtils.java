package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encryption of synced values: AES-GCM payloads laid out as version byte 1, 12-byte IV and
 * ciphertext, in Base64; this device's EC key pair for pairing; ECDH key agreement through
 * HKDF-SHA256.
 */
public final class CryptoUtils {
    public static final SecureRandom random = new SecureRandom();
    public static final Base64.Encoder encoder = Base64.getEncoder();
    public static final Base64.Decoder decoder = Base64.getDecoder();

    private static KeyHolder holder;

    private CryptoUtils() {
    }

    /** This device's EC (P-256) key pair, made once per process. */
    public static synchronized KeyHolder keyHolder() {
        if (holder == null) {
            holder = newKeyHolder();
        }
        return holder;
    }

    /** A new EC (P-256) key pair. */
    static KeyHolder newKeyHolder() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), random);
            return new KeyHolder(generator.generateKeyPair());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 32-byte AES key from ECDH between own and peer key, through HKDF-SHA256 with info. */
    public static byte[] deriveSharedKey(KeyPair own, PublicKey peer, byte[] info) {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(own.getPrivate());
            agreement.doPhase(peer, true);
            byte[] secret = agreement.generateSecret();
            byte[] prk = hmac(new byte[32], secret);
            byte[] block = Arrays.copyOf(info, info.length + 1);
            block[info.length] = 1;
            return hmac(prk, block);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** HMAC-SHA256 of data under key. */
    public static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    /**
     * Opens a Base64 payload (version 1, IV, ciphertext) with the AES key; a wrong key or tampering
     * throws GeneralSecurityException, a payload of another layout IllegalArgumentException.
     */
    public static byte[] decrypt(String payload, byte[] key) throws GeneralSecurityException {
        byte[] bytes = decoder.decode(payload);
        if (bytes.length < 13 + 16 || bytes[0] != 1) {
            throw new IllegalArgumentException("unknown payload");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, bytes, 1, 12));
        return cipher.doFinal(bytes, 13, bytes.length - 13);
    }

    /** {@link #decrypt(String, byte[])} with a wrong key or tampering as IllegalArgumentException. */
    public static byte[] decrypt(byte[] key, String payload) {
        try {
            return decrypt(payload, key);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("payload does not open", e);
        }
    }

    /** A key pair, and its public key as sent to the backend (Base64 of the X.509 encoding). */
    public static final class KeyHolder {
        public final KeyPair keyPair;
        public final String publicKey;

        KeyHolder(KeyPair keyPair) {
            this.keyPair = keyPair;
            this.publicKey = encoder.encodeToString(keyPair.getPublic().getEncoded());
        }
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
