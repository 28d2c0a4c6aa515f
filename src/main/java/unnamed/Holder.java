package unnamed;

/** A mutable cell holding one object (a shared local of a coroutine), read and written through {@link #element}. */
public final class Holder {
    public Object element;
}
