package unnamed;

/** How a clickable shows that it is pressed or focused (Indication); this kit draws the focus itself. */
public interface Indication {
}
