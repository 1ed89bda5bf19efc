package world.respect.app.view.catalog.opdsfeeddetail

class NavigationContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * Indexing still throws on an out-of-range index even though the result is unused.
     */
    override fun invoke(subGroupIndex: Int): Any? {
        // The item is looked up but no content type is assigned
        items[subGroupIndex]
        return null
    }
}
