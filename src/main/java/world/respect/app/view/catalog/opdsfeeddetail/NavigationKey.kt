/*
 * Builds a list key by applying key to a position and its item.
 */
package world.respect.app.view.catalog.opdsfeeddetail

class NavigationKey(
    private val key: Int.(Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(subGroupIndex: Int): Any? =
        key(subGroupIndex, items[subGroupIndex])
}
