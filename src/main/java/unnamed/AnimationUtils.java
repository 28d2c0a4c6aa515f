package unnamed;

/** Row's measure policy (arrangement and vertical alignment) as the brand screens name it (see Rows). */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static RowColumnMeasurePolicy rememberAnimated(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.measurePolicy(arrangement, alignment, composer, changed);
    }
}
