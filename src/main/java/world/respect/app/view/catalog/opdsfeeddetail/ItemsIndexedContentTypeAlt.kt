package world.respect.app.view.catalog.opdsfeeddetail

class ItemsIndexedContentTypeAlt(
    private val items: List<*>
): Function1<Int, Any?> {
    // No content type is given; the item is only looked up.
    override fun invoke(index: Int): Any? {
        // The lookup still throws when index falls outside the items list.
        items[index]
        return null
    }
}
