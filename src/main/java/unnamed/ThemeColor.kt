package unnamed

/** Colour helpers (withAlpha) as the theme code names them. */
typealias ThemeColor = ColorValue
