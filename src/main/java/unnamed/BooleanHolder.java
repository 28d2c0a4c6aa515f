package unnamed;

/** kotlin's Ref.BooleanRef: a local boolean captured and changed by a lambda. */
public final class BooleanHolder {
    public boolean value;
}
