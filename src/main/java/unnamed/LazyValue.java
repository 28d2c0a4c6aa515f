package unnamed;

/** kotlin's Lazy as a value holder: getValue gives the held value. */
public interface LazyValue {
    Object getValue();
}
