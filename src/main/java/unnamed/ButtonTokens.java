package unnamed;

/** Material's filled button tokens: the roles of its colours, the disabled opacities, its elevation in dp. */
public final class ButtonTokens {
    public static final ColorRole containerColor = ColorRole.Primary;
    public static final ColorRole labelColor = ColorRole.OnPrimary;
    public static final ColorRole disabledContainerColor = ColorRole.OnSurface;
    public static final float disabledContainerOpacity = 0.12f;
    public static final ColorRole disabledLabelColor = ColorRole.OnSurface;
    public static final float disabledLabelOpacity = 0.38f;
    public static final float elevation = 0f;

    private ButtonTokens() {
    }

    /** The keyboard's insets, so a page's buttons stay above it. */
    public static WindowInsetsElement systemBarsInsets(Composer composer) {
        return WindowInsetsElement.IME;
    }

    /** modifier padded by insets (see ViewUtils.windowInsetsPadding). */
    public static Modifier insetsPadding(Combinable modifier, WindowInsetsElement insets) {
        return ViewUtils.windowInsetsPadding((Modifier) modifier, insets);
    }
}
