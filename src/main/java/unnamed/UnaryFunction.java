package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin's one-argument function (Function1) under the name some compiled files give it; also a OneArgFunction. */
public interface UnaryFunction extends OneArgFunction {
}
