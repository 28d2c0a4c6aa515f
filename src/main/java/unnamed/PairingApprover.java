/*
 * Approves a device pairing code on the server as a one-argument suspend lambda. If the pairing
 * device sent an EC public key, the code encrypts its saved sources for that device. It first
 * loads or creates a 32-byte sources key, then builds a JSON payload with the key and each
 * source's id, name, encoded credentials and settings. It encrypts the payload with AES-GCM under
 * a key derived from this device's key pair and the peer key, and Base64-encodes the result as a
 * keyBlob. The pairing code is stripped to letters and digits and posted to the approve endpoint,
 * with the keyBlob in the body only when one was built.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PairingApprover extends SuspendLambda implements ComposeFunction {
    public final PairingInfo account;
    public final DeviceSessionRepository session;
    public final String pairingCode;
    public final List sources;
    public final String settings;

    /**
     * The continuation is the completion passed to the superclass; the other arguments are only
     * stored for invokeSuspend.
     */
    public PairingApprover(PairingInfo deviceInfo, DeviceSessionRepository deviceSessionRepository, String code, List list, String sourceSettings, Continuation continuation) {
        super(1, continuation);
        this.account = deviceInfo;
        this.session = deviceSessionRepository;
        this.pairingCode = code;
        this.sources = list;
        this.settings = sourceSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy bound to the given continuation and returns Unit whatever
        // invokeSuspend produced.
        Continuation continuation = (Continuation) obj;
        PairingApprover approver = new PairingApprover(this.account, this.session, this.pairingCode, this.sources, this.settings, continuation);
        approver.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SuspendSupport.throwOnFailure(obj);
            String publicKey = this.account.publicKey;
            String encryptedBlob = null;
            // With no peer public key nothing is encrypted, and the request body below stays an
            // empty JSON object.
            if (publicKey != null) {
                String storedKey = this.session.prefs.getString("sources_key");
                // The stored key is Base64 text; when none is stored, a new random 32-byte key is
                // generated and passed to prefs.putBytes.
                byte[] sourcesKey = storedKey != null ? Base64.getDecoder().decode(storedKey) : null;
                if (sourcesKey == null) {
                    sourcesKey = new byte[32];
                    CryptoUtils.random.nextBytes(sourcesKey);
                    CounterState prefs = this.session.prefs;
                    prefs.putBytes(sourcesKey);
                }
                Iterable<SourceEntry> iterable = this.sources;
                ArrayList<SourceRecord> records = new ArrayList<>(CollectionUtils2.collectionSizeHint(iterable, 10));
                for (SourceEntry searchRequest : iterable) {
                    String id = searchRequest.id;
                    String name = searchRequest.name;
                    // Credentials are encoded through SourceStore.encode, and every record carries
                    // the same settings string given to the constructor.
                    records.add(new SourceRecord(id, name, SourceStore.encode(searchRequest.credentials), this.settings));
                }
                SecureRandom secureRandom = CryptoUtils.random;
                Map payload = new LinkedHashMap();
                // Payload keys are written in insertion order: v = 1, then sourcesKey as Base64,
                // then the sources array.
                payload.put("v", JsonParser.ofNumber(1));
                payload.put("sourcesKey", JsonParser.ofString(Base64.getEncoder().encodeToString(sourcesKey)));
                ArrayList sourceList = new ArrayList();
                for (SourceRecord sourceRecord : records) {
                    LinkedHashMap sourceJson = new LinkedHashMap();
                    JsonBodyBuilder.putJson(sourceRecord.id, sourceJson, "id");
                    JsonBodyBuilder.putJson(sourceRecord.name, sourceJson, "name");
                    JsonBodyBuilder.putJson(sourceRecord.config, sourceJson, "config");
                    String recordSettings = sourceRecord.settings;
                    // The settings key is left out of a source entry when settings is null, not
                    // written as a JSON null.
                    if (recordSettings != null) {
                        JsonBodyBuilder.putJson(recordSettings, sourceJson, "settings");
                    }
                    sourceList.add(new JsonObject(sourceJson));
                }
                payload.put("sources", new JsonArray(sourceList));
                byte[] bytes = new JsonObject(payload).toString().getBytes(TextCodec.charset);
                // The peer key is Base64 X.509 SubjectPublicKeyInfo for an EC key; malformed input
                // throws here and is rethrown from the catch below.
                PublicKey peerKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(CryptoUtils.decoder.decode(publicKey)));
                KeyPair keyPair = (KeyPair) CryptoUtils.keyHolder().keyPair;
                byte[] encoded = peerKey.getEncoded();
                byte[] sharedKey = CryptoUtils.deriveSharedKey(keyPair, peerKey, encoded);
                // A new random 12-byte IV is made for each encryption; GCM must never reuse an IV
                // under the same key.
                byte[] iv = new byte[12];
                CryptoUtils.random.nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 is Cipher.ENCRYPT_MODE, with a 128-bit authentication tag.
                cipher.init(1, new SecretKeySpec(sharedKey, "AES"), new GCMParameterSpec(128, iv));
                // The peer key bytes are bound as associated data, so decryption must supply the
                // same bytes or authentication fails.
                cipher.updateAAD(peerKey.getEncoded());
                // GCM appends its 16-byte tag, so an N-byte payload gives N + 16 bytes of
                // ciphertext.
                byte[] cipherText = cipher.doFinal(bytes);
                byte[] ownPublicKey = keyPair.getPublic().getEncoded();
                // Layout: version byte, key length, own public key, 12-byte IV, ciphertext
                ByteBuffer buffer = ByteBuffer.allocate(ownPublicKey.length + 15 + cipherText.length);
                // ByteBuffer writes the short length big-endian by default, so the reader must
                // parse it that way.
                buffer.put((byte) 1).putShort((short) ownPublicKey.length).put(ownPublicKey).put(iv).put(cipherText);
                encryptedBlob = CryptoUtils.encoder.encodeToString(buffer.array());
            }
            String keyBlob = encryptedBlob;
            ApiService apiService = this.session.repository;
            StringBuilder sb = new StringBuilder();
            String pairingCode = this.pairingCode;
            int length = pairingCode.length();
            int i = 0;
            while (i < length) {
                // Keeps only letters and digits, so "AB-12 3" becomes "AB123" and the path becomes
                // pairing/code/AB123/approve.
                char charAt = pairingCode.charAt(i);
                if (Character.isLetterOrDigit(charAt)) {
                    sb.append(charAt);
                }
                i++;
            }
            String joinPath = HashUtil.joinPath("pairing/code/", sb.toString(), "/approve");
            LinkedHashMap body = new LinkedHashMap();
            if (keyBlob != null) {
                JsonBodyBuilder.putJson(keyBlob, body, "keyBlob");
            }
            apiService.request("POST", joinPath, new JsonObject(body), true);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from key parsing or encryption leave this method unwrapped, as
            // they were thrown.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method always throws; its RuntimeException return type lets callers write throw
        // rethrow(t) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
