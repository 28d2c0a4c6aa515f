package unnamed

/** A stored source as the add-or-edit source screen names the one it edits (see SourceEntry). */
typealias SavedSource = SourceEntry
