package unnamed;

/** collectAsState of a StateFlow as PremiumScreensKt calls it (see Effects). */
public final class StateCollect {
    private StateCollect() {
    }

    public static StateHolder collectAsState(Object flow, Composer composer) {
        return Effects.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, composer);
    }
}
