package unnamed;

/** collectAsState of a StateFlow as its screen calls it (see Effects). */
public final class StateCollectors {
    private StateCollectors() {
    }

    public static StateHolder collectAsState(Object flow, Composer composer) {
        return Effects.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, composer);
    }
}
