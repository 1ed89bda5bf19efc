/*
 * Handler for a Publication click that ignores the Publication itself and reports only the stored
 * feedItemIndex to onClickPublication.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import world.respect.lib.opds.model.Publication
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex

private class PublicationClick(
    private val onClickPublication: (OpdsFeedItemIndex) -> Unit,
    private val feedItemIndex: OpdsFeedItemIndex
): (Publication) -> Unit {
    override fun invoke(it: Publication) {
        onClickPublication(feedItemIndex)
    }

}
