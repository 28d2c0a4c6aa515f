package unnamed;

/** Small steps of generated value-class code: hash accumulation and string joining. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** One step of a field-by-field hash: (result + the value's hash) * multiplier. */
    public static int hashStep(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
