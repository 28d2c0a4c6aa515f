/*
 * StoreKey that lowers a value by a fixed offset: compute returns f minus offset and ignores f2
 * and f3.
 */
package unnamed;

public final class SubtractOffset implements StoreKey {
    public final float offset;

    public SubtractOffset(float f) {
        this.offset = f;
    }

    @Override
    public final float compute(float f, float f2, float f3) {
        // Example: with offset 4, compute(10, x, y) returns 6.
        return f - this.offset;
    }
}
