package unnamed

/** What a swipeable's settle step works on: the swipeable's state. */
class AnimationHost(@JvmField val animation: SwipeableDragState)
