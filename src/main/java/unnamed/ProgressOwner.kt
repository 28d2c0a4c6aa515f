package unnamed

/**
 * A value that animates (Compose's Animatable): its [state] (value, velocity, last frame), the
 * target and whether it runs (states, so readers recompose), and the bounds a running animation
 * stops at. Values go to and from [VectorValue]s through [typeInfo].
 */
class ProgressOwner @JvmOverloads constructor(
    initialValue: Any?,
    @JvmField val typeInfo: Converter,
    private val lowerBound: Any? = null,
    private val upperBound: Any? = null,
) {
    /** Turns values into vectors and back. */
    interface Converter {
        fun toVector(value: Any?): VectorValue
        fun fromVector(vector: VectorValue): Any?
    }

    private val zero = VectorValue(FloatArray(typeInfo.toVector(initialValue).values.size))

    @JvmField val state = ProgressSession(typeInfo, initialValue, Vectors.copyOf(zero), Long.MIN_VALUE, Long.MIN_VALUE, false)
    @JvmField val targetState = MutableState(initialValue)
    @JvmField val runningState = MutableState(false)

    /** The value kept within the bounds, dimension by dimension. */
    fun clamp(value: Any?): Any? {
        if (lowerBound == null && upperBound == null) return value
        val v = typeInfo.toVector(value).values.copyOf()
        val lo = lowerBound?.let { typeInfo.toVector(it).values }
        val hi = upperBound?.let { typeInfo.toVector(it).values }
        var changed = false
        for (i in v.indices) {
            val c = v[i].coerceIn(lo?.get(i) ?: Float.NEGATIVE_INFINITY, hi?.get(i) ?: Float.POSITIVE_INFINITY)
            if (c != v[i]) {
                v[i] = c
                changed = true
            }
        }
        return if (changed) typeInfo.fromVector(VectorValue(v)) else value
    }

    /** The end of an animation: at rest, velocity zero, not running. */
    fun finish() {
        state.vector = Vectors.copyOf(zero)
        state.isRunning = false
        runningState.value = false
    }

    companion object {
        /** Floats as one-dimensional vectors. */
        @JvmField
        val FLOAT: Converter = object : Converter {
            override fun toVector(value: Any?) = VectorValue(floatArrayOf((value as Number).toFloat()))
            override fun fromVector(vector: VectorValue): Any? = vector.values[0]
        }
    }
}
