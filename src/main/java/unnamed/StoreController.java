package unnamed;

/**
 * A scrollable container's bring-into-view node: it knows its viewport size (packed width/height,
 * -1 before it is placed), scrolls through {@code scrollLogic}, keeps the pending bring requests in
 * {@code session} and, while {@code trackingFocusedChild}, keeps the focused child's bounds in view.
 * Offsets are packed float pairs (x in the high half), as FocusRequester.translate reads them.
 */
public final class StoreController {
    public boolean reverseDirection;
    public StoreActor scrollLogic;
    public long viewportSize = -1L;
    public StoreSession session;
    public ValueSupplier focusedChildBounds;
    public boolean trackingFocusedChild;

    /** The viewport size, packed width (high half) and height. */
    public long containerSize() {
        return viewportSize;
    }

    /** How far {@code rect} must move along the scroll axis to lie inside a container of {@code size}. */
    public long relocationOffset(FocusRequester rect, long size, long unused) {
        if (scrollLogic != null && !scrollLogic.vertical) {
            float dx = relocationDistance(rect.left, rect.right, (int) (size >> 32));
            return ((long) Float.floatToRawIntBits(dx) << 32);
        }
        float dy = relocationDistance(rect.top, rect.bottom, (int) size);
        return Float.floatToRawIntBits(dy) & 4294967295L;
    }

    /**
     * Whether {@code rect} is already in view (needs no relocation). Bit 0 of {@code defaults}
     * means {@code size} was left out: the viewport size is used.
     */
    public static boolean tryPlace(StoreController controller, FocusRequester rect, long size, long unused, int defaults) {
        long container = (defaults & 1) != 0 ? controller.viewportSize : size;
        long offset = controller.relocationOffset(rect, container, 0L);
        return Float.intBitsToFloat((int) (offset >> 32)) == 0.0F && Float.intBitsToFloat((int) offset) == 0.0F;
    }

    /**
     * The scroll distance still needed along the axis: to the focused child's bounds while tracking
     * it, else to the oldest pending request's bounds; 0 when there is nothing to show or it fits.
     * The spec is the default one (the nearer edge is brought in).
     */
    public float resolve(StoreKey spec, long unused) {
        FocusRequester bounds = null;
        if (trackingFocusedChild && focusedChildBounds != null) {
            bounds = (FocusRequester) focusedChildBounds.get();
        } else if (session != null && session.requests != null && ((Scope2) session.requests).size > 0) {
            bounds = (FocusRequester) ((BringRequest) ((Scope2) session.requests).content[0]).currentBounds.get();
        }
        if (bounds == null || viewportSize == -1L) {
            return 0.0F;
        }
        long offset = relocationOffset(bounds, viewportSize, 0L);
        return scrollLogic != null && !scrollLogic.vertical ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) offset);
    }

    /** 0 when the span fits (or cannot fit either way), else the smaller move that brings an edge in. */
    private static float relocationDistance(float leading, float trailing, float parentSize) {
        if ((leading >= 0.0F && trailing <= parentSize) || (leading < 0.0F && trailing > parentSize)) {
            return 0.0F;
        }
        return Math.abs(leading) < Math.abs(trailing - parentSize) ? leading : trailing - parentSize;
    }
}
