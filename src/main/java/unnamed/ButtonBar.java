package unnamed;

/**
 * The node setters and start alignment as the app's UI kit names them, and null-safe equality.
 */
public final class ButtonBar {
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
    public static final KeyHashSetter setKeyHash = KeyHashSetter.INSTANCE;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final HorizontalAlign startAlignment = Alignment.START;

    private ButtonBar() {
    }

    /** Both null, or equal. */
    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(Object a, Object b) {
        return safeEquals(a, b);
    }

    /** The TV surface's scale (ClickableSurfaceDefaults.scale): focusedScale when focused, 1 in every other state. */
    public static ClickableSurfaceScale scale(float focusedScale) {
        return new ClickableSurfaceScale(1f, focusedScale, 1f, 1f, 1f);
    }

    /**
     * The TV surface's colours (ClickableSurfaceDefaults.colors) from the container and content colours
     * at rest and focused: pressed as focused, disabled as at rest with the content at 0.38 alpha.
     */
    public static ClickableSurfaceColors colors(long container, long content, long focusedContainer, long focusedContent,
            Composer composer, int changed, int defaults) {
        return new ClickableSurfaceColors(container, content, focusedContainer, focusedContent, focusedContainer,
                focusedContent, container, ColorValue.copyAlpha(0.38f, content));
    }

    /**
     * The TV surface's borders (ClickableSurfaceDefaults.border): the border at rest and focused (bit 1 of
     * defaults: as at rest); pressed as focused, disabled as at rest.
     */
    public static ClickableSurfaceBorder border(Border border, Border focusedBorder, Composer composer, int defaults) {
        Border focused = (defaults & 2) != 0 || focusedBorder == null ? border : focusedBorder;
        return new ClickableSurfaceBorder(border, focused, focused, border, border);
    }

    /** The TV surface's glow (ClickableSurfaceDefaults.glow): none at rest, focusedGlow when focused or pressed. */
    public static ClickableSurfaceGlow glow(GlowStyle focusedGlow) {
        return new ClickableSurfaceGlow(GlowStyle.DEFAULT, focusedGlow, focusedGlow);
    }

    /** rememberComposableLambda as the settings lists name it (see ComposeConfig.remember). */
    public static ComposableContent lambda(int key, Object block, Composer composer) {
        return ComposeConfig.remember(key, block, composer);
    }

    /**
     * A line of text (ends in an ellipsis) of at most maxLines lines. Set bits of defaults leave
     * arguments out: 2 the size, 4 the colour, 8 the weight, 0x20 the modifier.
     */
    public static void label(int maxLines, int changed, int defaults, long fontSize, long color, FontWeight weight,
            Composer composer, Combinable modifier, String text) {
        int mask = 0x80 | 0x200 | 0x400 | 0x8000 | 0x20000;
        if ((defaults & 2) != 0) {
            mask |= 8;
        }
        if ((defaults & 4) != 0) {
            mask |= 4;
        }
        if ((defaults & 8) != 0) {
            mask |= 0x20;
        }
        if ((defaults & 0x20) != 0) {
            mask |= 2;
        }
        TextBlock.text(text, modifier, color, fontSize, weight, 0L, null, 0L, 2, true, maxLines, 1, null, composer, 0, 0, mask);
    }

    public static Modifier background(Combinable modifier, long color, Shape shape) {
        return Modifiers.background((Modifier) modifier, color, shape);
    }
}
