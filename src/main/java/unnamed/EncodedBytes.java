package unnamed;

/** An event payload written out: its encoding and its bytes (Firebase's EncodedPayload). */
public final class EncodedBytes {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedBytes(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
