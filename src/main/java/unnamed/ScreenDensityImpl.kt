package unnamed

/** DensityFontScale (density and font scale) under the name the Kotlin callers use. */
typealias ScreenDensityImpl = DensityFontScale
