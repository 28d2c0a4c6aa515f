package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers LocalLookup calls under this name: splitting an AV1 sample into its OBUs and
 * reading their LEB128 numbers, the HTTP header-name rule and header lists, and collecting a
 * StateFlow as state.
 */
public final class ArrayCollections {
    private ArrayCollections() {
    }

    /**
     * The OBUs of an AV1 sample, from buffer's position to its limit (buffer is not moved). Each
     * payload keeps its indices in buffer. A size running past the end ends the list.
     */
    public static List<TaggedBuffer> parseBoxes(ByteBuffer buffer) {
        ByteBuffer in = buffer.duplicate();
        List<TaggedBuffer> boxes = new ArrayList<>();
        while (in.hasRemaining()) {
            int header = in.get() & 0xFF;
            int type = (header >> 3) & 0x0F;
            if ((header & 0x04) != 0) {
                in.get(); // extension header: temporal and spatial ids
            }
            long size = (header & 0x02) != 0 ? readLeb128(in) : in.remaining();
            if (size > in.remaining()) {
                break;
            }
            ByteBuffer data = in.duplicate();
            data.limit(in.position() + (int) size);
            boxes.add(new TaggedBuffer(type, data));
            in.position(in.position() + (int) size);
        }
        return boxes;
    }

    /** Reads an unsigned LEB128 number (an OBU's metadata type) and moves past it. */
    public static int readTag(ByteBuffer buffer) {
        return (int) readLeb128(buffer);
    }

    private static long readLeb128(ByteBuffer buffer) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            int b = buffer.get() & 0xFF;
            value |= (long) (b & 0x7F) << (i * 7);
            if ((b & 0x80) == 0) {
                break;
            }
        }
        return value;
    }

    /** Refuses a header name that is empty or holds a character outside printable ASCII (OkHttp's rule). */
    public static void checkHeaderName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= '\u0020' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** The flow's current value as state, updated while it emits. */
    public static StateHolder collectAsState(Object flow, Composer composer) {
        return Effects.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, composer);
    }

    /** The headers of list as an OkHttp headers builder (each name checked, each value kept as given). */
    public static okhttp3.Headers.Builder toHeaders(HeaderList list) {
        return new okhttp3.Headers.Builder().addAll(okhttp3.Headers.of(list.namesAndValues));
    }
}
