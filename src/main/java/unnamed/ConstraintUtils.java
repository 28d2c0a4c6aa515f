package unnamed;

/** A height kept within the packed constraints' height bounds (see Constraints). */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(Constraints.minHeight(constraints), Math.min(Constraints.maxHeight(constraints), height));
    }
}
