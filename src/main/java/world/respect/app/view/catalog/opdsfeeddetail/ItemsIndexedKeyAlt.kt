/*
 * Computes a key for an index by passing that index and items[index] to key.
 */
package world.respect.app.view.catalog.opdsfeeddetail

class ItemsIndexedKeyAlt(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>,
): Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }

}
