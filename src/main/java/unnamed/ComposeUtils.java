package unnamed;

/** Helpers under one name; the runtime ones: the compound key hash set (see Composer.set) and rememberComposableLambda. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Null-tolerant equals (kotlin's Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }

    /**
     * Material's Button as the premium screen calls it: a rounded accent box, lit when focused, that
     * runs onClick on OK or a tap, with content laid out in a row. Bit 2 of defaults leaves out the
     * modifier, bit 4 enabled (true); shape, colours and border are the app's own.
     */
    public static void button(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            ComposableContent content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(0x42746e43);
        MutableState focused = CollectionUtils.rememberState(Boolean.FALSE, composer);
        boolean on = (defaults & 4) != 0 || enabled;
        Modifier m = (defaults & 2) != 0 || !(modifier instanceof Modifier) ? EmptyModifier.INSTANCE : (Modifier) modifier;
        m = Modifiers.onFocusChanged(m, state -> {
            focused.setValue(state.isFocused);
            return kotlin.Unit.INSTANCE;
        });
        m = Modifiers.clickable(m, on, () -> {
            onClick.run();
            return kotlin.Unit.INSTANCE;
        });
        RoundedCornerShape round = RoundedCornerShape.of(12f);
        m = Modifiers.background(Modifiers.clip(m, round), (Boolean) focused.getValue() ? Palette.ACCENT_BRIGHT : TextColor.ACCENT, round);
        m = Modifiers.padding(on ? m : Modifiers.alpha(m, 0.4f), 24f, 12f, 24f, 12f);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(new RowColumnMeasurePolicy(true, Arrangement.spacedBy(8f, Arrangement.START), Alignment.CENTER_VERTICALLY),
                NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(m, NodeSetter.SET_MODIFIER);
        content.invoke(null, composer, 0);
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }

    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposeConfig.remember(key, block, composer);
    }

    /** A new focus requester, remembered in the caller's slot (rememberFocusRequester; the caller reads the slot). */
    public static FocusRequesterTarget rememberFocusRequester(Object composer) {
        FocusRequesterTarget requester = new FocusRequesterTarget();
        ((Composer) composer).updateRememberedValue(requester);
        return requester;
    }

    /** The modifier with a focus requester's mark (see Modifiers.focusRequester). */
    public static Modifier withFocus(Modifier modifier, FocusRequesterTarget requester) {
        return Modifiers.focusRequester(modifier, requester);
    }
}
