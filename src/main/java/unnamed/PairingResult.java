package unnamed;

/** A pairing that was started: the backend's request (code, poll token, timing) and the key pair made for it. */
public final class PairingResult {
    public final PairingRequest request;
    public final CryptoUtils.KeyHolder keys;

    public PairingResult(PairingRequest request, CryptoUtils.KeyHolder keys) {
        this.request = request;
        this.keys = keys;
    }
}
