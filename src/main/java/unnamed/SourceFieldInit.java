package unnamed;

/**
 * The initial value of a saveable field of the add-or-edit source screen, from the source being edited
 * (null when adding): kind 0 the source kind (Xtream when adding), 1 the wizard step (1, the form, when
 * editing, else 0, the kind choice), 2 the display name, 3 the playlist link of an M3U link source.
 */
public final class SourceFieldInit implements ComposeFunction, ValueSupplier {
    public final SourceEntry source;
    public final byte kind;

    public SourceFieldInit(SourceEntry source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return CollectionUtils.mutableStateOf(kindOf(source));
            case 1:
                return CollectionUtils.mutableStateOf(source != null ? 1 : 0);
            case 2:
                return CollectionUtils.mutableStateOf(source != null ? source.name : "");
            default:
                return CollectionUtils.mutableStateOf(source != null && source.credentials instanceof M3uUrlSource
                        ? ((M3uUrlSource) source.credentials).url : "");
        }
    }

    private static PlaylistType kindOf(SourceEntry source) {
        if (source == null || source.credentials instanceof XtreamCredentials) {
            return PlaylistType.XTREAM;
        }
        if (source.credentials instanceof M3uUrlSource) {
            return PlaylistType.M3U;
        }
        // Stalker portals and playlist files are told by their class name (see SourceKinds).
        String name = source.credentials.getClass().getSimpleName();
        return name.startsWith("Stalker") ? PlaylistType.STALKER : PlaylistType.M3U_FILE;
    }
}
