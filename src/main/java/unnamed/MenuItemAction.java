package unnamed;

/**
 * Places a selection handle's popup (Compose's HandlePositionProvider): the reference point of a
 * popup of the given size is put on the handle's position, in the anchor's coordinates.
 */
public final class MenuItemAction {
    public final MenuState2 referencePoint;
    public final MenuState position;

    public MenuItemAction(MenuState2 referencePoint, MenuState position) {
        this.referencePoint = referencePoint;
        this.position = position;
    }

    /** The popup's top-left corner (x high, y low, int pixels) for a popup of width by height over an anchor at (anchorX, anchorY). */
    public long calculatePosition(int anchorX, int anchorY, int width, int height) {
        long packed = position.getOffset();
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        int left = anchorX + Math.round(x) - Math.round(referencePoint.xFraction * width);
        int top = anchorY + Math.round(y) - Math.round(referencePoint.yFraction * height);
        return (long) left << 32 | top & 0xffffffffL;
    }
}
