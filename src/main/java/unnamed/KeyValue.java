package unnamed;

/** The value a KeyWrapper wraps; its equals and hashCode make the key's identity. */
public interface KeyValue {
}
