package unnamed;

/** A text style as the build's short name calls it (TextStyle is one). */
public interface vg4 {
}
