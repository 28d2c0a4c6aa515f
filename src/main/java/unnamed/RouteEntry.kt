package unnamed

/**
 * A message from the backend for the viewer: id, title, body, style ("banner" by default), the
 * action it offers ("none", "store", "add_source", "url"), its URL and label. [route] is the action
 * under the screens' name.
 */
data class RouteEntry(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val style: String,
    @JvmField val action: String,
    @JvmField val actionUrl: String?,
    @JvmField val actionLabel: String?,
) {
    @JvmField val route: String = action
}
