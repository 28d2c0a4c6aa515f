package unnamed;

/** The no-value result that lambdas and tasks return when they finish without a value (Kotlin's Unit). */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
    public static final UnitResult done = INSTANCE;

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
