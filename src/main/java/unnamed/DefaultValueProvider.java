/*
 * Interface whose default methods ignore their arguments: both fetch methods return a
 * VectorComponents built from 0L, and both getters return 0L.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface DefaultValueProvider {
    default Object fetchRange(long first, long second, Continuation continuation) {
        return new VectorComponents(0L);
    }

    default Object fetchAt(long value, Continuation continuation) {
        return new VectorComponents(0L);
    }

    default long getLong(int mode, long value) {
        return 0L;
    }

    default long getLongRange(int mode, long first, long second) {
        return 0L;
    }
}
