package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** DataStore's MutablePreferences as the build names it: its values by key (a()) and the frozen flag (b.l) set when an edit is done. */
class rr2(private val values: MutableMap<Any?, Any?>, startFrozen: Boolean) {
    @JvmField val b = Flag(startFrozen)

    fun a(): Map<Any?, Any?> = values

    /** DataStore's AtomicBoolean: l is the flag itself. */
    class Flag(initial: Boolean) {
        @JvmField val l = AtomicBoolean(initial)
    }
}
