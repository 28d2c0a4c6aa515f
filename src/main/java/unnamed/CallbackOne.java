package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function (kotlin Function3), such as a suspend block taking two values and a continuation. */
public interface CallbackOne extends Function3 {
}
