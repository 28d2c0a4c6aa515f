package unnamed;

/** collectAsState of a StateFlow as the account, channel and multiview screens call it (see Effects). */
public final class StateFlows {
    private StateFlows() {
    }

    public static StateHolder collect(Object flow, Composer composer) {
        return Effects.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, composer);
    }
}
