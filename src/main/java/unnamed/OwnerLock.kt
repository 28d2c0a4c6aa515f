package unnamed

import kotlinx.coroutines.sync.Mutex

/** kotlinx's Mutex, as callers name it; tryLock() takes it with no owner. */
class OwnerLock : Mutex by Mutex() {
    fun tryLock(): Boolean = tryLock(null)
}
