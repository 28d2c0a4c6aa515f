package unnamed;

/** Holds a composition local whose default, without a provider, is DefaultProvider.INSTANCE: LocalIndication, the same local as SourceFactory.defaultScope. */
public final class LocalsHolder {
    public static final ChildNodeFactory DEFAULT_FACTORY = SourceFactory.defaultScope;

    private LocalsHolder() {
    }
}
