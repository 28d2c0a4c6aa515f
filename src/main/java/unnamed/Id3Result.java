package unnamed;

/** An ID3v2 tag peeked from the head of a stream: its major version, header flags and frame bytes. */
public final class Id3Result {
    public final int majorVersion;
    public final int flags;
    public final byte[] payload;

    public Id3Result(int majorVersion, int flags, byte[] payload) {
        this.majorVersion = majorVersion;
        this.flags = flags;
        this.payload = payload;
    }
}
