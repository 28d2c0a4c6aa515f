package unnamed;

/**
 * Composition locals of a text field's cursor: {@link #focusFlag} whether the cursor blinks
 * (LocalCursorBlinkEnabled, on unless provided otherwise) and {@link #platformInfo} the window
 * information (LocalWindowInfo).
 */
public final class ColorCache {
    public static final CompositionLocal focusFlag = new CompositionLocal(() -> Boolean.TRUE);
    public static final CompositionLocal platformInfo = new CompositionLocal(PlatformInfoImpl::new);

    private ColorCache() {
    }
}
