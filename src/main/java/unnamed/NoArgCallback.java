package unnamed;

import kotlin.jvm.functions.Function0;

/** A call without arguments (kotlin Function0) as the context menu names its click. */
public interface NoArgCallback extends Function0 {
}
