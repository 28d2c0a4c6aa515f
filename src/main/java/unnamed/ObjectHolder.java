package unnamed;

/** kotlin's Ref.ObjectRef: a local variable captured and changed by a lambda. */
public final class ObjectHolder {
    public Object value;
}
