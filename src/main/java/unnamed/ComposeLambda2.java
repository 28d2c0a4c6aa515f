package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument lambda (kotlin Function2); some callers name its call {@code call}. */
public interface ComposeLambda2 extends Function2 {
    default Object call(Object first, Object second) {
        return invoke(first, second);
    }
}
