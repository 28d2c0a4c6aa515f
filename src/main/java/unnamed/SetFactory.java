package unnamed;

/** {@link SetUtils#setOf} under the name its callers give it. */
public final class SetFactory {
    private SetFactory() {
    }

    public static java.util.Set<String> setOf(String[] values) {
        return SetUtils.setOf(values);
    }
}
