package unnamed;

/** A remembered value on its way to being told it is remembered; equal to any holder of the same value. */
public final class TrackedValue {
    public final RememberCallbacks wrapped;

    public TrackedValue(RememberCallbacks wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TrackedValue && ((TrackedValue) o).wrapped == wrapped;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(wrapped);
    }
}
