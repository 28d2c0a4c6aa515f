package unnamed;

/** Holds a composition local whose default, without a provider, is DefaultProvider.INSTANCE. */
public final class LocalsHolder {
    public static final ChildNodeFactory DEFAULT_FACTORY = new ChildNodeFactory(new CompositionLocalDefaults((byte) 27), (byte) 0);

    private LocalsHolder() {
    }
}
