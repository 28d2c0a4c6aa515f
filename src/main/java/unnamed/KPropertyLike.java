package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A property reference over two receivers (kotlin's KProperty2): invoking it reads the property, which
 * needs the reflected property behind the reference.
 */
public interface KPropertyLike extends ReflectedCallable, Function2 {
    /** The reflected property this reference stands for. */
    ReflectedCallable asReflection();

    /** Reads the property of the two receivers. */
    Object callUnsupported(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return callUnsupported(first, second);
    }
}
