package unnamed;

/** collectAsState of a StateFlow and updateChangedFlags, as screens call them (see Effects, Composer). */
public final class StateUtil {
    private StateUtil() {
    }

    public static StateHolder collectAsState(Object flow, Composer composer) {
        return Effects.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, composer);
    }

    public static int updateChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }
}
