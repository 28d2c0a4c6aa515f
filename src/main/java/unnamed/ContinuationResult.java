package unnamed;

/** Another name of {@link BuildersKt}: launch(scope, context, start, block, mask). */
public final class ContinuationResult extends BuildersKt {
    private ContinuationResult() {
    }
}
