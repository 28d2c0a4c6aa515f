package unnamed;

/** The playlist import's error callback (see StateUpdateCallback). */
public final class StateUpdateLambda extends StateUpdateCallback {
    public StateUpdateLambda(MutableState errorState, byte kind) {
        super(errorState, kind);
    }
}
