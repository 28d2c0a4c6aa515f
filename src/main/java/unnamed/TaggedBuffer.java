package unnamed;

import java.nio.ByteBuffer;

/**
 * One AV1 OBU (open bitstream unit) of a sample: its type and its payload, a view of the sample
 * buffer whose position is the payload's first byte in that buffer and whose limit its end.
 */
public final class TaggedBuffer {
    public final int type;
    public final ByteBuffer data;

    public TaggedBuffer(int type, ByteBuffer data) {
        this.type = type;
        this.data = data;
    }
}
