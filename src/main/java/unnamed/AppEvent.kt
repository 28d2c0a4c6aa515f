package unnamed

/** A one-time event the account and premium models send to their screens (the main activity's, [ActivityEvent]). */
interface AppEvent

/**
 * The account signed in is another address than the one saved on this device: the main activity
 * resets what the device holds for the previous one ([ResetAllEvent]).
 */
val AccountChanged: AppEvent get() = ResetAllEvent.INSTANCE
