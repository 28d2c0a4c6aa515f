/*
 * Holds one mutable boolean that accepts and isSet both return, plus a type byte that selects the
 * toString form. Two shared instances carry true and false. One constructor derives the flag by
 * reading up to the first four bytes of a frame packet against a sequence header. It throws
 * UnsupportedObuException for header options it does not handle.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

public final class FragmentationState implements TrackFilter, FlagSource {
    public static final FragmentationState ENABLED = new FragmentationState((byte) 0, true);
    public static final FragmentationState DISABLED = new FragmentationState((byte) 0, false);
    public final byte type;
    public boolean enabled;

    public FragmentationState(byte type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }

    public FragmentationState(Context context, Looper looper) {
        this.type = 4;
        new AppContextRef(context.getApplicationContext());
        new HandlerWrapper(new Handler(looper, null));
        Looper mainLooper = Looper.getMainLooper();
        new HandlerWrapper(new Handler(mainLooper, null));
    }

    public FragmentationState(SequenceHeader header, ObuPacket packet) throws UnsupportedObuException {
        this.type = 2;
        int obuType = packet.type;
        ByteBuffer byteBuffer = packet.payload;
        JsonExtensions.checkArgument(obuType == 6 || obuType == 3);
        // At most four bytes are copied, through a read-only view so the packet buffer's position
        // stays unchanged; every bit read below has to fit within them.
        int length = Math.min(4, byteBuffer.remaining());
        byte[] bytes = new byte[length];
        byteBuffer.asReadOnlyBuffer().get(bytes);
        BitReader reader = new BitReader(bytes, length);
        // This check and the later ones on decoder model info, screen content tools, integer
        // motion vectors and frame id numbers all end in UnsupportedObuException instead of
        // parsing further.
        if (header.reducedStillPicture) {
            throw new UnsupportedObuException();
        }
        // When the first bit is set, the parse ends with the flag false.
        if (reader.readBit()) {
            this.enabled = false;
            return;
        }
        int frameType = reader.readBits(2);
        boolean showFrame = reader.readBit();
        if (header.decoderModelInfoPresent) {
            throw new UnsupportedObuException();
        }
        // A frame whose show bit is clear ends the parse with the flag true.
        if (!showFrame) {
            this.enabled = true;
            return;
        }
        // Frame types 0 and 3 count as error resilient without reading a bit; other types read
        // one.
        boolean errorResilient = (frameType == 3 || frameType == 0) ? true : reader.readBit();
        reader.skipBit();
        if (!header.forceScreenContentTools) {
            throw new UnsupportedObuException();
        }
        if (reader.readBit()) {
            if (!header.forceIntegerMv) {
                throw new UnsupportedObuException();
            }
            reader.skipBit();
        }
        if (header.frameIdNumbersPresent) {
            throw new UnsupportedObuException();
        }
        if (frameType != 3) {
            reader.skipBit();
        }
        reader.skipBits(header.orderHintBits);
        if (frameType != 2 && frameType != 0 && !errorResilient) {
            reader.skipBits(3);
        }
        // Types 0 and 3 count as all eight flags set (255); other types read eight bits. The flag
        // is true unless all of them are zero, so frame type 1 reading 00000000 gives false.
        int refreshFlags = (frameType == 3 || frameType == 0) ? 255 : reader.readBits(8);
        boolean z = false;
        if (refreshFlags != 0) {
            z = true;
        }
        this.enabled = z;
    }

    @Override
    public boolean accepts(TrackInfo trackInfo) {
        return this.enabled;
    }

    /**
     * Sets the flag that accepts and isSet report.
     */
    public void b(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
    }

    @Override
    public boolean isSet() {
        return this.enabled;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                // Type 0 prints the inverse of the flag as expected, so ENABLED prints
                // expected=false.
                return "IncorrectFragmentation{expected=" + (!this.enabled) + '}';
            default:
                return super.toString();
        }
    }
}
