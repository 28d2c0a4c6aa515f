package unnamed

/** The kind of a source as the library summary names it. */
object SourceKinds {
    @JvmStatic
    fun label(credentials: Credentials): String = when (credentials) {
        is XtreamCredentials -> "Xtream"
        is PlaylistCredentials -> "M3U"
        // Stalker portals and playlist files are told by their class name.
        else -> credentials.javaClass.simpleName.let { name ->
            when {
                name.startsWith("Stalker") -> "Stalker"
                name.startsWith("M3u") -> Localization.pick("Fichier M3U", "M3U file")
                else -> name
            }
        }
    }
}
