package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument lambda (kotlin Function2): composable content and restart blocks take (composer,
 * changed flags), effect blocks take (coroutine scope, continuation); some callers name its call
 * {@code call}.
 */
public interface ComposeLambda2 extends Function2, LambdaFunction, PainterFactory {
    default Object call(Object first, Object second) {
        return invoke(first, second);
    }
}
