package unnamed;

import kotlin.jvm.functions.Function1;

/** A lambda of one argument (kotlin's Function1), as the preference migration lambdas implement it. */
public interface ComposeLambda1 extends Function1<Object, Object> {
}
