package unnamed;

/** How a paragraph spreads extra line height; this kit's text layout keeps the platform's spreading, so it has no settings. */
public final class LineHeightStyle implements LineHeightSpec {
}
