package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine mutex (kotlinx Mutex), unlocked at first. */
class SimpleMutex : Mutex by Mutex()
