package unnamed;

/** A value a lambda can change for its caller (kotlin's ObjectRef). */
public final class MutableRef {
    public Object value;
}
