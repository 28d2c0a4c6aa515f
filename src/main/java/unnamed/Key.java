package unnamed;

/** A lookup key; implementations compare by the value they wrap (KeyWrapper). */
public interface Key {
}
