package unnamed;

/** A value handed to a kind of ValueConverter that only checks its type. */
public interface AttachValue {
}
