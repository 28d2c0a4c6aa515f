/*
 * Suspends until the wrapped source's await call completes.
 */
package unnamed

class SuspendingWaiter(
    val source: SuspendSource,
) {
    suspend fun run() {
        source.await()
    }
}
