package unnamed

/** A premium code request (pairing, licence key) went through. One shared instance. */
class SuccessState private constructor() : PlanState {
    override fun toString(): String = "SuccessState"

    companion object {
        @JvmField val INSTANCE = SuccessState()
    }
}
