package unnamed

/**
 * A viewer profile: colour index (0 to 5), id ("main" for the main profile), name, and whether it
 * is restricted (kids, behind the parental PIN). The other fields are the screens' names for the
 * same values.
 */
data class Profile(
    @JvmField val colorIndex: Int,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val restricted: Boolean,
) {
    @JvmField val color: Int = colorIndex
    @JvmField val kid: Boolean = restricted
    @JvmField val kids: Boolean = restricted
    @JvmField val isKids: Boolean = restricted
    @JvmField val colorSeed: Int = colorIndex

    fun isMain(): Boolean = id == MAIN_ID

    fun isLocked(): Boolean = restricted

    companion object {
        const val MAIN_ID = "main"
    }
}
