package unnamed;

/** The default LayoutFlags (neither centred nor left-aligned), under the type LayoutFlags.DEFAULT is declared with. */
public final class DefaultLayoutFlags extends LayoutFlags {
    public DefaultLayoutFlags(int flags, boolean isCentered, boolean isLeftAligned) {
        super(flags, isCentered, isLeftAligned);
    }
}
