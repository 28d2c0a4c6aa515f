package unnamed;

/** The composition local holding the view configuration (none unless a host provides one). */
public final class ViewLocals {
    public static final LocalKey config = new LocalKey(() -> null);

    private ViewLocals() {
    }
}
