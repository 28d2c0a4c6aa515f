package unnamed;

/** Per-thread flag whether a pending result is being delivered on this thread; false at first. */
public final class ResultFlag extends ThreadLocal<Boolean> {
    @Override
    protected Boolean initialValue() {
        return Boolean.FALSE;
    }
}
