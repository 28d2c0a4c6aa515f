package unnamed;

import kotlin.Unit;

/** kotlin's Unit as some lambdas name their result. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
