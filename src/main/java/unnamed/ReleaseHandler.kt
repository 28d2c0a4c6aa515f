package unnamed

/** Tells the owner that a replaced mutation job has finished, with the cause it ended with. */
class ReleaseHandler(@JvmField val owner: MutationOwner) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = owner.onReleased(cause)
}
