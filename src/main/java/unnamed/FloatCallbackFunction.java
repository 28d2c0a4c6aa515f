package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument lambda (kotlin Function3); some callers name its call {@code dispatch}. */
public interface FloatCallbackFunction extends Function3, LambdaFunction {
    default Object dispatch(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
