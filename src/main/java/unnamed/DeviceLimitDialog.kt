package unnamed

/**
 * The device limit dialog of a sign-in refused with DEVICE_LIMIT: the backend's [message], the
 * account's devices it listed ([devices]) and the [retry] to run once one is removed.
 */
class DeviceLimitDialog(@JvmField val message: String, @JvmField val devices: List<*>, @JvmField val retry: RetryAction)
