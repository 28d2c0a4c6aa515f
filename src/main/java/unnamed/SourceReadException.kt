package unnamed

/** A source could not be read ({@link ResolveException}), as the source loader names it. */
typealias SourceReadException = ResolveException
