package unnamed

/** A colour space's white point by its CIE xy chromaticity (Compose's WhitePoint). */
data class WhitePoint(@JvmField val x: Float, @JvmField val y: Float) {
    /** The white point as CIE XYZ with Y = 1: [x / y, 1, (1 - x - y) / y]. */
    fun toArray(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)

    /** [toArray] as colour conversions name it. */
    fun toXyz(): FloatArray = toArray()
}
