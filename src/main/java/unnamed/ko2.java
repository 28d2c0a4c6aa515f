package unnamed;

/** An item of a list whose text a builder shows ("[a, b, c]"). */
public interface ko2 {
}
