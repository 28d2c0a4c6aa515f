@file:JvmName("CursorBlink")

package unnamed

import kotlinx.coroutines.delay

/**
 * Shows the cursor at once, then, when it blinks, hides and shows it every 500 ms until the
 * coroutine is cancelled (a new text or selection restarts it), leaving it hidden.
 */
suspend fun blink(cursor: FocusFlag) {
    cursor.alpha.value = 1f
    if (!cursor.focused) return
    try {
        while (true) {
            delay(500)
            cursor.alpha.value = 0f
            delay(500)
            cursor.alpha.value = 1f
        }
    } finally {
        cursor.alpha.value = 0f
    }
}
