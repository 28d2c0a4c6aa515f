/*
 * Ten int slots, with a bit mask recording which have been set.
 */
package unnamed;

public final class SparseIntSlots {
    public final int[] values = new int[10];

    public int presentMask;

    public final int getLimit() {
        // Bit 4 marks slot 4 as set; without it the limit defaults to 65535.
        if ((presentMask & 16) != 0) {
            return values[4];
        } else {
            return 65535;
        }
    }

    public final void setValue(int i, int i2) {
        // Indexes outside 0 to 9 are ignored without error.
        if (i >= 0) {
            int[] iArr = this.values;
            if (i < iArr.length) {
                presentMask = (1 << i) | this.presentMask;
                iArr[i] = i2;
            }
        }
    }
}
