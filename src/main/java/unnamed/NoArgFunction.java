package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin's no-argument function (Function0) under the name some compiled files give it. */
public interface NoArgFunction extends Function0 {
}
