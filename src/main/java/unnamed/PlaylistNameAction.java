/*
 * Saves a playlist source under the name in nameState. A blank name falls back to a localized
 * default picked from the type in typeState. With an existing source it updates that entry;
 * without one it adds a new source and may reset onboarding first. The two kind branches differ
 * only in how the default name is chosen.
 */
package unnamed;

public final class PlaylistNameAction implements ValueSupplier {
    public final byte kind;
    public final Credentials target;
    public final SourceEntry source;
    public final MainViewModel repository;
    public final ValueSupplier onDone;
    public final boolean closeAfter;
    public final SnapshotState2 nameState;
    public final SnapshotState2 typeState;
    public final SnapshotState2 resultState;

    public PlaylistNameAction(Credentials target, SourceEntry source, MainViewModel repository, boolean closeAfter, ValueSupplier onDone, SnapshotState2 nameState, SnapshotState2 typeState, SnapshotState2 resultState, byte kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.repository = repository;
        this.closeAfter = closeAfter;
        this.onDone = onDone;
        this.nameState = nameState;
        this.typeState = typeState;
        this.resultState = resultState;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // A null target makes the whole action a no-op, so neither the repository nor
                // onDone is touched.
                if (this.target != null) {
                    String name = (String) this.nameState.getValue();
                    if (StringUtils.isBlank(name)) {
                        PlaylistType type = (PlaylistType) this.typeState.getValue();
                        int ordinal = type.ordinal();
                        // Ordinal 0 yields the TV subscription label, ordinal 3 the portal label,
                        // and every other ordinal the generic playlist label. Each label is picked
                        // from a French and an English variant.
                        name = ordinal != 0 ? ordinal != 3 ? Localization.pick("Ma playlist", "My playlist") : Localization.pick("Mon portail", "My portal") : Localization.pick("Mon abonnement TV", "My TV subscription");
                    }
                    String finalName = name;
                    SourceEntry connection = this.source;
                    MainViewModel repository = this.repository;
                    if (connection != null) {
                        // The result of updateSource is not checked, so onDone always follows this
                        // path.
                        repository.updateSource(connection.id, finalName, this.target, true);
                    } else {
                        // resetOnboarding runs before addSource, so it happens even when the add
                        // then returns an error.
                        if (this.closeAfter) {
                            repository.resetOnboarding();
                        }
                        String error = MainViewModel.addSource(repository, finalName, this.target, null, null, 12);
                        // A non-null return is treated as an error message. It is stored in
                        // resultState and the method returns early, so onDone is skipped.
                        if (error != null) {
                            this.resultState.setValue(error);
                            return UnitResult.INSTANCE;
                        }
                    }
                    this.onDone.invoke();
                }
                return UnitResult.INSTANCE;
            default:
                if (this.target != null) {
                    String name = (String) this.nameState.getValue();
                    if (StringUtils.isBlank(name)) {
                        PlaylistType type = (PlaylistType) this.typeState.getValue();
                        // Here only STALKER gets the portal label. Every other type gets the TV
                        // subscription label, including those that get the generic playlist label
                        // in the kind 0 branch.
                        name = type == PlaylistType.STALKER ? Localization.pick("Mon portail", "My portal") : Localization.pick("Mon abonnement TV", "My TV subscription");
                    }
                    String finalName = name;
                    SourceEntry connection = this.source;
                    MainViewModel repository = this.repository;
                    if (connection != null) {
                        repository.updateSource(connection.id, finalName, this.target, true);
                    } else {
                        if (this.closeAfter) {
                            repository.resetOnboarding();
                        }
                        String error = MainViewModel.addSource(repository, finalName, this.target, null, null, 12);
                        if (error != null) {
                            this.resultState.setValue(error);
                            return UnitResult.INSTANCE;
                        }
                    }
                    this.onDone.invoke();
                }
                return UnitResult.INSTANCE;
        }
    }
}
