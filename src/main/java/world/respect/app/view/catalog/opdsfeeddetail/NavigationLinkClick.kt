/*
 * Click handler that ignores the ReadiumLink passed to it and always calls onClickNavigation with
 * the feedIndex fixed when it was built.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import world.respect.lib.opds.model.ReadiumLink
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex

internal class NavigationLinkClick(
    private val onClickNavigation: (OpdsFeedItemIndex) -> Unit,
    private val feedIndex: OpdsFeedItemIndex
) : (ReadiumLink) -> Unit {
    override fun invoke(it: ReadiumLink) {
        onClickNavigation(feedIndex)
    }

}
