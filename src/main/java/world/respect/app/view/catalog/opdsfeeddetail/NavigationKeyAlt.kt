/*
 * Produces a key from a position and its entry via the key function.
 */
package world.respect.app.view.catalog.opdsfeeddetail

class NavigationKeyAlt(
    private val key: Int.(Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(subGroupIndex: Int): Any? =
        key(subGroupIndex, items[subGroupIndex])
}
