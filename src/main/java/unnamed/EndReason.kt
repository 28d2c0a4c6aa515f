package unnamed

/** Why an animation ended (Compose's AnimationEndReason). */
enum class EndReason { BoundReached, Finished }
