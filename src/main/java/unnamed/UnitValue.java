package unnamed;

/** The no-value result that lambdas return when they finish without a value (Kotlin's Unit). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue VALUE = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
