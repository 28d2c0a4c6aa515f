/*
 * Supplies DefaultModifierKey.INSTANCE as the default value unless an implementer overrides
 * getDefaultValue.
 */
package unnamed;

public interface FallbackProvider extends LifecycleCallbacks {
    default ModifierKey getDefaultValue() {
        return DefaultModifierKey.INSTANCE;
    }
}
