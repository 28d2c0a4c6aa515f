/*
 * Contract that maps a TransformSource to LifecycleCallbacks and redeclares hashCode.
 */
package unnamed;

public interface Transformer2 {
    LifecycleCallbacks transform(TransformSource source);

    @Override
    int hashCode();
}
