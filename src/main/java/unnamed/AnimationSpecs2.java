/*
 * Holds one shared ChildNodeFactory, built once at class load from a ModifierDefaults instance.
 */
package unnamed;

public abstract class AnimationSpecs2 {
    public static final ChildNodeFactory fadeSpec;

    static {
        ModifierDefaults defaults = new ModifierDefaults((byte) 13);
        fadeSpec = new ChildNodeFactory(defaults, (byte) 0);
    }
}
