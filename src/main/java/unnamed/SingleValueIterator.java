/*
 * Iterator over exactly one value, which may be null. The first next returns it and sets consumed,
 * and later calls go to ExecutionHelper.noSuchElement.
 */
package unnamed;

public final class SingleValueIterator extends BaseIterator {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object value) {
        super((byte) 0);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (!consumed) {
            consumed = true;
            return value;
        }
        ExecutionHelper.noSuchElement();
        return null;
    }
}
