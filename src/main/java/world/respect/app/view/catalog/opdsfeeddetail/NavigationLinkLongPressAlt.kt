/*
 * Zero-argument long-press handler whose invoke hands the feedIndex captured at construction to
 * onLongPressNavigation.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import world.respect.lib.opds.model.ext.OpdsFeedItemIndex

private class NavigationLinkLongPressAlt(
    private val onLongPressNavigation: (OpdsFeedItemIndex) -> Unit,
    private val feedIndex: OpdsFeedItemIndex
) : Function0<Unit> {
    override fun invoke() {
        onLongPressNavigation(feedIndex)
    }

}
