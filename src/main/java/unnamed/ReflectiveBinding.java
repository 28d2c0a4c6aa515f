/*
 * ClassBinding over the given class, adding no behaviour.
 */
package unnamed;

public final class ReflectiveBinding extends ClassBinding {

    public ReflectiveBinding(Class cls) throws NoSuchMethodException {
        super(cls);
    }

}
