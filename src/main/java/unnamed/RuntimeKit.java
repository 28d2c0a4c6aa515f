package unnamed;

import java.util.Objects;

/**
 * Runtime helpers as LocalLookup names them: null-safe equality, the remembered composable lambda
 * of a call site (see ComposeConfig.remember), and the focus-requester modifier.
 */
public final class RuntimeKit {
    private RuntimeKit() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static ComposableContent rememberLambda(int key, Object block, Composer composer) {
        return ComposeConfig.remember(key, block, composer);
    }

    public static Modifier focusRequester(Combinable modifier, FocusRequesterHandle focus) {
        return Modifiers.focusRequester((Modifier) modifier, focus);
    }

    /** A completed job state without kotlinx's box for a result that is itself a job state. */
    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
