/*
 * LifecycleCallbacks that can also map one value to another.
 */
package unnamed;

public interface Transformer extends LifecycleCallbacks {

    Object transform(Object value);

}
