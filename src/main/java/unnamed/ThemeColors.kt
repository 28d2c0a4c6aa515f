package unnamed

/**
 * The TV surface colours the theme provides through [ThemeLocals.COLORS] (packed colours, see
 * Colors); the border colour is held in a snapshot state, so a theme change recomposes its readers.
 */
class ThemeColors(
    @JvmField val background: Long,
    @JvmField val onBackground: Long,
    @JvmField val accent: Long,
    @JvmField val onAccent: Long,
    @JvmField val outline: Long,
    border: Long
) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val borderColorState: MutableValue<ColorValue> = MutableState(ColorValue(border)) as MutableValue<ColorValue>
}
