package unnamed

/**
 * An item as its preview shows it: [title] is the preview image's URL; without one the preview
 * shows a placeholder made from [name] and [subtitle] (a logo and its fallback text) when there is
 * a subtitle. [key] is what its related list is loaded by.
 */
class ItemInfo(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val name: String,
    @JvmField val key: ItemKey,
)
