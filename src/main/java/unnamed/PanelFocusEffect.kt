package unnamed

import kotlin.coroutines.Continuation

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
) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        FocusRequesterTarget.hasFocusedChild(focusRequester)
        return Unit
    }
}
