/*
 * Wraps blocks in a shared lock. runExclusive waits for the lock. runIfIdle only tries it and
 * tells the block whether the attempt succeeded.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class TaskRunner2(s: String) {

    val mutex = LockHandle()

    val counterState = CounterState(4)

    val store = StoreHandle(StoreConfig(2, null, 3), 25)

    suspend fun <T> runExclusive(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block.invoke()
        } finally {
            mutex.unlock(null)
        }
    }

    fun getCount(): Int? {
        return (counterState.value as AtomicInteger).get()
    }

    suspend fun <T> runIfIdle(block: suspend (Boolean) -> T): T {
        val locked: Boolean = mutex.tryLock()
        try {
            return block.invoke(locked)
        } finally {
            // Unlocking only after a successful tryLock avoids releasing a lock held by another
            // caller.
            if (locked) {
                mutex.unlock(null)
            }
        }
    }
}
