package unnamed;

/** How a paragraph spreads its line height, as a paragraph style holds it (LineHeightStyle is the one kind). */
public interface LineHeightSpec {
}
