package unnamed;

/** What a draw block passed to DrawModifierBuilder.drawWithContent decides: skipContent leaves the content undrawn. */
public final class DrawContentState {
    public boolean skipContent;
}
