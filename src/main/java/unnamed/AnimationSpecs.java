/*
 * Exposes the PRIMARY and SECONDARY preset values as static constants, assigned once when the
 * class initialises.
 */
package unnamed;

public abstract class AnimationSpecs {
    public static final PresetValue primarySpec;
    public static final PresetValue secondarySpec;

    static {
        primarySpec = PresetValue.PRIMARY;
        secondarySpec = PresetValue.SECONDARY;
    }
}
