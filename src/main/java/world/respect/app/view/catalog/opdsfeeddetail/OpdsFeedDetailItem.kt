package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import world.respect.lib.opds.model.Publication
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex
import world.respect.shared.viewmodel.catalog.opdsfeeddetail.OpdsFeedDetailUiState

/**
 * Renders one publication of a feed group, binding its click and long press
 * handlers to the publication's position in the feed.
 */
class OpdsFeedDetailItem(
    private val items: List<Publication>,
    private val groupIndex: Int,
    private val uiState: OpdsFeedDetailUiState,
    private val onClickPublication: (OpdsFeedItemIndex) -> Unit,
    private val onLongPressPublication: (OpdsFeedItemIndex) -> Unit,
) {

    /**
     * Called once per lazy list row; index must lie within items, or the lookup below throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val publication = items[index]

        // Identifies the row by group and position, e.g. group 2, row 5 gives OpdsFeedItemIndex(2,
        // 5); this key drives both the selection lookup and both handlers.
        val publicationIndex = OpdsFeedItemIndex(groupIndex, index)

        val showPublicationCheckboxes = uiState.showPublicationCheckboxes
        val publicationSelected = uiState.isPublicationSelected(publicationIndex)

        // Keyed on the callback and the index, so the lambda is rebuilt only when either changes;
        // the Publication argument is ignored and only the position is reported.
        val onClickPublicationHandler = remember(onClickPublication, publicationIndex) {
            { _: Publication -> onClickPublication(publicationIndex) }
        }
        // Same caching rule as the click handler, for long presses.
        val onLongPressHandler = remember(onLongPressPublication, publicationIndex) {
            { _: Publication -> onLongPressPublication(publicationIndex) }
        }

        PublicationListItem(
            publication,
            showPublicationCheckboxes,
            publicationSelected,
            onClickPublicationHandler,
            onLongPressHandler,
        )
    }
}
