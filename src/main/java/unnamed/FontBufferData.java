/*
 * Holds a ByteBuffer, passing tag 4 to the LayoutUtils base constructor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FontBufferData extends LayoutUtils {
    public final ByteBuffer buffer;

    public FontBufferData(ByteBuffer buffer) {
        super((byte) 4);

        this.buffer = buffer;
    }
}
