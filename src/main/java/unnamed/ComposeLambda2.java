package unnamed;

/**
 * A two-argument lambda: composable content and restart blocks take (composer, changed flags),
 * effect blocks take (coroutine scope, continuation).
 */
public interface ComposeLambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
