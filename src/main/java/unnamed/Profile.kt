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

    /**
     * Whether the profile comes with every plan: only the main one does; the others need premium
     * (the profiles screen badges them "Premium" for a free account and never deletes this one).
     */
    fun isPremium(): Boolean = isMain()

    /**
     * Whether the profile comes from the account rather than from this TV: only the main one does,
     * so the profile list offers the kids switch and deletion for the others only ("sur cette TV").
     */
    fun isSynced(): Boolean = isMain()

    companion object {
        const val MAIN_ID = "main"
    }
}
