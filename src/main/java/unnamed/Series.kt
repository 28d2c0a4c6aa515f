package unnamed

/** A series ({@link SeriesEntry}) under the view model's name. */
typealias Series = SeriesEntry
