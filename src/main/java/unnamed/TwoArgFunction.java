package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's two-argument function under the name some compiled files give it. */
public interface TwoArgFunction extends Function2 {
}
