package unnamed

/** A one-time event the account and premium models send to their screens. */
interface AppEvent

/** The account signed in is another address than the one saved on this device. */
object AccountChanged : AppEvent
