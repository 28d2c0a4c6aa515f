/*
 * Checks how ApiService.completeSignIn opens the key blob sent by an approving device. A blob
 * sealed for this device's key yields its JSON payload and stores the payload's sourcesKey under
 * sources_key. A blob sealed for another key throws IllegalArgumentException and stores nothing,
 * and a missing blob returns null. blobFor builds each blob locally, so every test pairs it with
 * the receiver key holder it passes in PairingResult.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.HttpUrl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Finishing a TV pairing: the key blob the approving device sends opens only with this device's key. */
@RunWith(RobolectricTestRunner.class)
public class PairingBlobTest {
    private final Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());
    private final ApiService api = new ApiService(new ServerUrl(HttpUrl.get("http://127.0.0.1:9/")), prefs,
            () -> new DeviceInfo(prefs.getInstallId(), "Test TV", ChannelDetailPlatform.ANDROID_TV));

    /** The blob as the approving device builds it (see PairingApprover) for the receiver's public key. */
    private static String blobFor(KeyPair approver, KeyPair receiver, String payload) throws Exception {
        byte[] receiverKey = receiver.getPublic().getEncoded();
        // The key comes from the approver's pair and the receiver's public key. The receiver's
        // encoded key is also bound below as associated data, so the blob opens only for the key
        // it was sealed for.
        byte[] key = CryptoUtils.deriveSharedKey(approver, receiver.getPublic(), receiverKey);
        byte[] iv = new byte[12];
        CryptoUtils.random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        cipher.updateAAD(receiverKey);
        byte[] sealed = cipher.doFinal(payload.getBytes(StandardCharsets.UTF_8));
        byte[] own = approver.getPublic().getEncoded();
        // The layout is one version byte, a two-byte key length, the approver's encoded key, the
        // 12-byte IV, and the ciphertext with its 16-byte GCM tag, so 1 + 2 + 12 gives the 15. For
        // a 60-byte key and a 20-byte payload the buffer is 60 + 15 + 36 = 111 bytes.
        ByteBuffer out = ByteBuffer.allocate(own.length + 15 + sealed.length);
        out.put((byte) 1).putShort((short) own.length).put(own).put(iv).put(sealed);
        return Base64.getEncoder().encodeToString(out.array());
    }

    @Test
    public void opensTheBlobAndKeepsTheSourcesKey() throws Exception {
        CryptoUtils.KeyHolder tv = CryptoUtils.newKeyHolder();
        byte[] sourcesKey = new byte[32];
        sourcesKey[0] = 7;
        String payload = "{\"v\":1,\"sourcesKey\":\"" + Base64.getEncoder().encodeToString(sourcesKey) + "\",\"sources\":[]}";
        String blob = blobFor(CryptoUtils.newKeyHolder().keyPair, tv.keyPair, payload);

        JsonObject opened = api.completeSignIn(new PairingComplete(blob, true), new PairingResult(null, tv));

        assertEquals(1, JsonExtensions.optInt(opened, "v").intValue());
        // The stored value is the same base64 text that the payload carried.
        assertEquals(Base64.getEncoder().encodeToString(sourcesKey), prefs.getString("sources_key"));
    }

    @Test
    public void blobForAnotherDeviceDoesNotOpen() throws Exception {
        // Sealed for one fresh key pair but opened with a different one, so the open must fail.
        String blob = blobFor(CryptoUtils.newKeyHolder().keyPair, CryptoUtils.newKeyHolder().keyPair, "{\"v\":1}");
        try {
            api.completeSignIn(new PairingComplete(blob, true), new PairingResult(null, CryptoUtils.newKeyHolder()));
            fail();
        } catch (IllegalArgumentException expected) {
            // A failed open leaves sources_key unset.
            assertNull(prefs.getString("sources_key"));
        }
    }

    @Test
    public void approvalWithoutBlobOpensNothing() {
        assertNull(api.completeSignIn(new PairingComplete(null, true), new PairingResult(null, CryptoUtils.newKeyHolder())));
    }
}
