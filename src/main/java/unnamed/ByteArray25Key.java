/*
 * Keys a byte array by its first 25 bytes, zero-padded if the array is shorter, passed to ByteKey;
 * getData returns the whole original array.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArray25Key extends ByteKey {
    public final byte[] data;

    public ByteArray25Key(byte[] bArr) {
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.data = bArr;
    }

    @Override // unnamed.ByteKey
    public final byte[] getData() {
        return this.data;
    }
}
