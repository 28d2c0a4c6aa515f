package unnamed;

/** The wall clock (kind 3, the only kind made): System.currentTimeMillis. */
public final class SystemTimer implements TickSource, TimeSource {
    public final byte kind;

    public SystemTimer(byte kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }

    @Override
    public long getMillis() {
        return getTime();
    }
}
