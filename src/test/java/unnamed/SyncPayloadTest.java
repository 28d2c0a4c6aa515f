/*
 * seal() builds a payload in the synced layout: a version byte of 1, a random 12-byte IV, then
 * AES-GCM ciphertext with a 128-bit tag, all Base64-encoded. CryptoUtils.decrypt must return the
 * plaintext bytes for the sealing key and throw for any other key. The two decrypt forms differ in
 * argument order and in the exception they throw.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

/** Synced values (version 1, IV, AES-GCM ciphertext): they open only with the key they were sealed with. */
public class SyncPayloadTest {
    private static String seal(byte[] key, String text) throws Exception {
        byte[] iv = new byte[12];
        CryptoUtils.random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // 13 is the version byte plus the 12-byte IV. For the 18-byte JSON text, GCM adds a
        // 16-byte tag, so the buffer holds 13 + 34 = 47 bytes.
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(13 + sealed.length).put((byte) 1).put(iv).put(sealed).array());
    }

    /**
     * Fills all 32 bytes with one value to give a 256-bit AES key; fill 1 and fill 2 give two
     * different keys.
     */
    private static byte[] key(int fill) {
        byte[] key = new byte[32];
        java.util.Arrays.fill(key, (byte) fill);
        return key;
    }

    @Test
    public void opensWithItsKey() throws Exception {
        String payload = seal(key(1), "{\"c\":\"favourites\"}");
        assertArrayEquals("{\"c\":\"favourites\"}".getBytes(StandardCharsets.UTF_8), CryptoUtils.decrypt(payload, key(1)));
    }

    @Test
    public void anotherKeyIsASecurityFailure() throws Exception {
        String payload = seal(key(1), "{\"c\":\"favourites\"}");
        try {
            CryptoUtils.decrypt(payload, key(2));
            fail("opened with another key");
        } catch (GeneralSecurityException expected) {
            // the sync counts the entry as skipped
        }
        try {
            // With the arguments swapped, key first, this form must reject the wrong key with the
            // unchecked IllegalArgumentException instead of GeneralSecurityException.
            CryptoUtils.decrypt(key(2), payload);
            fail("opened with another key");
        } catch (IllegalArgumentException expected) {
            // the key-first form reports it unchecked
        }
    }
}
