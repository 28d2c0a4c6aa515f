package unnamed;

/** Another name of {@link BuildersKt}: launch(scope, context, start, block, mask). */
public final class CoroutineLauncher extends BuildersKt {
    private CoroutineLauncher() {
    }
}
