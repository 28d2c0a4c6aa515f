package unnamed;

import androidx.media3.common.util.ParsableBitArray;

/** Reads bits, most significant first, from the first limit bytes of an array (media3 ParsableBitArray). */
public final class BitReader {
    public final ParsableBitArray bits;

    public BitReader(byte[] data, int limit) {
        this.bits = new ParsableBitArray(data, limit);
    }

    public boolean readBit() {
        return bits.readBit();
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public void skipBit() {
        bits.skipBit();
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }
}
