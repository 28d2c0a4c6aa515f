package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase

/**
 * A player side panel's focus effect (a LaunchedEffect): when the panel is composed, focus moves
 * to the node [focusRequester] is attached to (the panel's first row), so the D-pad starts inside
 * the panel. [expanded] is the panel's layout flag the effect was built for; [kind] is the
 * compiled variant.
 */
class PanelFocusEffect(
    @JvmField val expanded: Boolean,
    @JvmField val focusRequester: FocusRequesterTarget,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : ComposeFunction, FunctionBase<Any?> {
    /** A two-argument (scope, continuation) block, as coroutine starters check it. */
    override val arity: Int get() = 2

    override fun invoke(first: Any?, second: Any?): Any? {
        FocusRequesterTarget.hasFocusedChild(focusRequester)
        return Unit
    }
}
