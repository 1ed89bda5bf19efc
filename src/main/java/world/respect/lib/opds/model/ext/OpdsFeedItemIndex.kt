package world.respect.lib.opds.model.ext

/**
 * The position of an item in a feed: the group it is in (-1 outside any group) and its index there.
 */
data class OpdsFeedItemIndex(
    val groupIndex: Int,
    val itemIndex: Int,
)
