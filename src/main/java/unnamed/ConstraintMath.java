package unnamed;

/** Constraints arithmetic with the arguments in the order some measure code gives them (see Constraints). */
public final class ConstraintMath {
    private ConstraintMath() {
    }

    /** The constraints grown by horizontal and vertical pixels (shrunk when negative), never below zero. */
    public static long offset(int horizontal, int vertical, long constraints) {
        return Constraints.offset(constraints, -horizontal, -vertical);
    }

    public static int constrainWidth(int width, long constraints) {
        return Constraints.constrainWidth(constraints, width);
    }

    public static int constrainHeight(int height, long constraints) {
        return Constraints.constrainHeight(constraints, height);
    }
}
