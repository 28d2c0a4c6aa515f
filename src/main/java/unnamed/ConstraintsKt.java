/*
 * Static forwarders to the bound readers of Constraints over the same packed long. An unbounded
 * maximum comes back as Constraints.INFINITY, so callers must test for it before doing arithmetic.
 */
package unnamed;

/** Constraint bounds as some files read them (see Constraints). */
public final class ConstraintsKt {
    private ConstraintsKt() {
    }

    public static int minWidth(long constraints) {
        return Constraints.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return Constraints.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return Constraints.maxHeight(constraints);
    }
}
