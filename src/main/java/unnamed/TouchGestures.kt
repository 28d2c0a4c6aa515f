package unnamed

/** The gesture waits that compiled pointer loops call, on the events of one node's pointer scope. */
object TouchGestures {
    /** The first down of a gesture that no other handler consumed (Compose's awaitFirstDown). */
    suspend fun awaitDown(scope: AwaitPointerEventScope): PointerChange = scope.awaitFirstDown()

    /** The first down of a gesture, consumed or not: a tracking loop follows every pointer. */
    suspend fun load(scope: AwaitPointerEventScope): PointerChange = scope.awaitFirstDown(requireUnconsumed = false)

    /** The release of the gesture in [pass], or null when another handler took it (Compose's waitForUpOrCancellation). */
    suspend fun awaitRelease(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerChange? =
        scope.waitForUpOrCancellation(pass)
}

/** PointerEventPass under the name the tap and tracking loops give it. */
typealias TouchPass = PointerEventPass

/** PointerChange under the name the tracking loop gives it. */
typealias TouchChange = PointerChange

/** Pointer ids compared as the tracking loop compares them (Compose's PointerId equality). */
object UnitRect {
    fun equalsValue(first: Long, second: Long): Boolean = first == second
}
