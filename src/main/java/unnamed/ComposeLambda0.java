package unnamed;

import kotlin.jvm.functions.Function0;

/** A lambda without arguments (kotlin Function0). */
public interface ComposeLambda0 extends Function0 {
}
