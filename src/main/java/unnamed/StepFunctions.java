package unnamed;

/** Step functions of generated sequences: NEXT_MATCH goes from a regex match to the next one. */
public final class StepFunctions implements ComposeFunction {
    public static final StepFunctions NEXT_MATCH = new StepFunctions();

    private StepFunctions() {
    }

    @Override
    public Object invoke(Object match) {
        return ((RegexGroups) match).next();
    }
}
