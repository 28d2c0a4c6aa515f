package unnamed;

/** Resolves the value a bound property's key names. */
public interface PropertyCollection {
    Object resolve(BoundProperty property, Object key);
}
