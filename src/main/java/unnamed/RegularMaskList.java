/*
 * Serves a MaskList straight from the array it is given; internalArray returns that same array,
 * and get bounds-checks through ContextSwitcher.checkIndex first.
 */
package unnamed;

/** Array-backed MaskList. */
public final class RegularMaskList extends MaskList {
    private final Object[] masks;

    public RegularMaskList(Object[] masks) {
        this.masks = masks;
    }

    @Override
    public Object get(int index) {
        return masks[ContextSwitcher.checkIndex(index, masks.length)];
    }

    @Override
    public int size() {
        return masks.length;
    }

    @Override
    public Object[] internalArray() {
        return masks;
    }
}
