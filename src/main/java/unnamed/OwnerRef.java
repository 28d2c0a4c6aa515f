package unnamed;

/** The owner an IntValueSetter was made for. */
public interface OwnerRef {
}
