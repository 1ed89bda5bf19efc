/*
 * Takes no arguments and, each time it runs, passes the stored feedIndex to onLongPressNavigation.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import world.respect.lib.opds.model.ext.OpdsFeedItemIndex

internal class NavigationLinkLongPress(
    private val onLongPressNavigation: (OpdsFeedItemIndex) -> Unit,
    private val feedIndex: OpdsFeedItemIndex
) : () -> Unit  {
    override fun invoke() {
        onLongPressNavigation(feedIndex)
    }

}
