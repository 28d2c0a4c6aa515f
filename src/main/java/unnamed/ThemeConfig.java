package unnamed;

/**
 * The colour scheme as the buttons read it: the button colours made from it are kept on it, so
 * every button under one scheme shares them (see ColorScheme, which is one).
 */
public class ThemeConfig {
    public ColorQuad defaultButtonColors;
    public ColorQuad outlinedButtonColors;
    public ColorQuad textButtonColors;
}
