/*
 * Long-press handler for a Publication: the argument is not read, and onLongPressPublication
 * always receives the feedItemIndex captured when the handler was built.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import world.respect.lib.opds.model.Publication
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex

private class PublicationLongPress(
    private val onLongPressPublication: (OpdsFeedItemIndex) -> Unit,
    private val feedItemIndex: OpdsFeedItemIndex
): (Publication) -> Unit {

    override fun invoke(it: Publication) {
        onLongPressPublication(feedItemIndex)
    }
}
