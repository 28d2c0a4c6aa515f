package unnamed

/** A featured film (a new one of the catalogue), with how far it was watched. */
data class FeaturedFilm(@JvmField val movie: WatchEntry) : FeaturedItem

/** The home's top row that puts a film forward (MainViewModel.loadHome) is the featured film. */
typealias WatchRow = FeaturedFilm
