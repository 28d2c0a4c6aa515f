package unnamed;

/** A key that values are looked up or stored under (KeyWrapper compares by the value it wraps). */
public interface Key {
}
