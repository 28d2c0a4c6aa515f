package unnamed

/**
 * An item as its detail screen's header shows it: [title] and [subtitle] (the header shows the
 * title, else the subtitle beside a placeholder made from [name]), and the [key] its related list
 * is loaded by.
 */
class ItemInfo(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val name: String,
    @JvmField val key: ItemKey,
)
