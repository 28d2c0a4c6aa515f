package unnamed

import kotlin.coroutines.Continuation

/** A settle's drag block under the name the settle step gives it: the slide to the target ([FloatAnimation]). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AnimationBlock(state: SwipeableDragState, velocity: Float, completion: Continuation<Unit>?) = FloatAnimation(state, velocity)
