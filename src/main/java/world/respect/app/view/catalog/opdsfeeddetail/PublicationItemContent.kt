/*
 * Renders one publication in a lazy list. The entry at the given position is cast to Publication
 * and shown with selection state from uiState and click handlers that report its feed index.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import world.respect.lib.opds.model.Publication
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex
import world.respect.shared.viewmodel.catalog.opdsfeeddetail.OpdsFeedDetailUiState

class PublicationItemContent(
    private val items: List<Any>,
    private val uiState: OpdsFeedDetailUiState,
    private val onClickPublication: (OpdsFeedItemIndex) -> Unit,
    private val onLongPressPublication: (OpdsFeedItemIndex) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any entry that is not a Publication throws ClassCastException here.
        val pub = items[index] as Publication
        // The group index is fixed at -1 and the item index is the position. So position 3 gives
        // OpdsFeedItemIndex(-1, 3) for the selection lookup and for both remembered callbacks.
        val feedIndex = OpdsFeedItemIndex(-1, index)
        PublicationListItem(
            publication = pub,
            selectionMode = uiState.showPublicationCheckboxes,
            isSelected = uiState.isPublicationSelected(feedIndex),
            onClick = remember(onClickPublication, feedIndex) {
                { _ -> onClickPublication(feedIndex) }
            },
            onLongClick = remember(onLongPressPublication, feedIndex) {
                { _ -> onLongPressPublication(feedIndex) }
            },
        )
    }
}
