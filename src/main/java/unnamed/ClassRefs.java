package unnamed;

/** A reference to a class (kotlin's KClass as the callers print it). */
public final class ClassRefs {
    public final Class<?> type;

    private ClassRefs(Class<?> type) {
        this.type = type;
    }

    public static ClassRefs of(Class<?> type) {
        return new ClassRefs(type);
    }

    public String simpleName() {
        return type.getSimpleName();
    }
}
