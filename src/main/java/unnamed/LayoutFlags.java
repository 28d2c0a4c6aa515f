/*
 * Immutable pair of layout options that rejects being both centered and left-aligned; DEFAULT is
 * built with -1 and neither option set.
 */
package unnamed;

public class LayoutFlags {
    public static final DefaultLayoutFlags DEFAULT = new DefaultLayoutFlags(-1, false, false);
    public final boolean isCentered;
    public final boolean isLeftAligned;

    static {
        // Each of these instances is discarded right after construction, so the block only runs
        // the constructor check.
        new LayoutFlags(-1, true, false);
        new LayoutFlags(76, false, true);
        new LayoutFlags(64, false, true);
    }

    public LayoutFlags(int flags, boolean isCentered, boolean isLeftAligned) {
        this.isCentered = isCentered;
        this.isLeftAligned = isLeftAligned;
        // both options set at once is rejected
        if (isCentered && isLeftAligned) {
            Diagnostics.fail("Failed requirement.");
            throw null;
        }
    }
}
