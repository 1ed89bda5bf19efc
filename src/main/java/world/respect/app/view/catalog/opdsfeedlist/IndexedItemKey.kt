/*
 * Turns an index-and-item key function into an index-only key lookup over the list.
 */
package world.respect.app.view.catalog.opdsfeedlist

private class IndexedItemKey(
    private val key: ((index: Int, item: Any?) -> Any),
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
