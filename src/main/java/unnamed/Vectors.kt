package unnamed

/** Helpers on [VectorValue]. */
object Vectors {
    /** A copy that the original's later changes do not reach. */
    @JvmStatic
    fun copyOf(vector: VectorValue): VectorValue = VectorValue(vector.values.copyOf())
}
