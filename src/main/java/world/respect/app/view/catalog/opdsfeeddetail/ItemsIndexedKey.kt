/*
 * Turns an index into a list key by calling key with the index and items[index].
 */
package world.respect.app.view.catalog.opdsfeeddetail

class ItemsIndexedKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
