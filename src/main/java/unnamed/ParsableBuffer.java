package unnamed;

/** The same parsable byte buffer as BufferReader, under the name the AVC config parser uses. */
public final class ParsableBuffer extends BufferReader {
    public ParsableBuffer(byte[] data) {
        super(data);
    }
}
