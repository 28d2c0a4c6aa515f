/*
 * Gives the modifier, locals and measure-policy setters, the key-hash setter and three default
 * alignments lower-case names. Each field refers to a constant defined elsewhere, so the class
 * keeps no state of its own.
 */
package unnamed;

/** The layout node setters and default alignments as the account screens name them. */
public final class UiDefaults {
    public static final PropertySetter setModifier = PropertySetter.MODIFIER_SETTER;
    public static final PropertySetter setLocalMap = PropertySetter.LOCALS_SETTER;
    public static final PropertySetter setMeasurePolicy = PropertySetter.MEASURE_POLICY_SETTER;
    /**
     * The same KeyHashSetter instance that UiConstants.SET_KEY_HASH holds.
     */
    public static final KeyHashSetter setCompositeKeyHash = KeyHashSetter.INSTANCE;
    public static final Alignment columnAlignment = Alignment.START;
    public static final Alignment rowAlignment = Alignment.TOP;
    public static final Alignment boxAlignment = Alignment.TOP_START;

    private UiDefaults() {
    }
}
