package unnamed;

/** A vector icon as the build's short name calls it (TextStyle3 is one). */
public interface rn1 {
}
