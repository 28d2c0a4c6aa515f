package unnamed

/** A backend message ({@link RouteEntry}) under the premium view model's name. */
typealias Message = RouteEntry
