package world.respect.app.view.catalog.opdsfeedlist

private class ItemContentType(
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Reading the item keeps an out-of-range index failing; every index still gets a null type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        // No content type is set for the items
        return null
    }
}
