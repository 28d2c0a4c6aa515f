package unnamed

/** An animated value as numbers (Compose's AnimationVector): one float a dimension. */
class VectorValue(@JvmField val values: FloatArray)
