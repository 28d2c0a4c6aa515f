package unnamed;

import kotlin.jvm.functions.Function3;

/** Composable content taking a scope (scope, composer, changed flags), as the context menu names it. */
public interface ComposableSlot extends Function3 {
}
