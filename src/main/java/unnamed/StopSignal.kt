package unnamed

/** Set when a running animation was stopped at a bound. */
class StopSignal {
    @JvmField var reached = false
}
