package unnamed;

import java.nio.ByteBuffer;

/** An AV1 OBU (open bitstream unit): its type and payload (media3 ObuParser.Obu). */
public final class ObuPacket {
    public final int type;
    public final ByteBuffer payload;

    public ObuPacket(int type, ByteBuffer payload) {
        this.type = type;
        this.payload = payload;
    }
}
