package unnamed

/** PointerEventPass under the name the hover loop gives it. */
typealias PointerPass = PointerEventPass
