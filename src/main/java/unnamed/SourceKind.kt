package unnamed

/** The kind of source the add-source screen edits, in PlaylistType's order (Xtream, M3U link, M3U file, Stalker). */
typealias SourceKind = PlaylistType
