package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin's three-argument function (Function3) under the name some compiled files give it. */
public interface ThreeArgFunction extends Function3 {
}
