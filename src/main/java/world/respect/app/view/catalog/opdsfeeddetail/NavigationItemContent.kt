/*
 * Renders one navigation link from a feed group in a lazy list. The entry at the given position is
 * cast to ReadiumLink and paired with its group and item index. That index drives the selection
 * state read from uiState and is what both callbacks receive.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import world.respect.lib.opds.model.ReadiumLink
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex
import world.respect.shared.viewmodel.catalog.opdsfeeddetail.OpdsFeedDetailUiState

class NavigationItemContent(
    private val items: List<Any>,
    private val groupIndex: Int,
    private val uiState: OpdsFeedDetailUiState,
    private val onClickNavigation: (OpdsFeedItemIndex) -> Unit,
    private val onLongPressNavigation: (OpdsFeedItemIndex) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, subGroupIndex: Int) {
        // Any entry that is not a ReadiumLink throws ClassCastException here.
        val nav = items[subGroupIndex] as ReadiumLink
        val feedIndex = OpdsFeedItemIndex(
            groupIndex = groupIndex,
            itemIndex = subGroupIndex,
        )

        // Group 2, position 5 reports OpdsFeedItemIndex(2, 5). Each handler is remembered per
        // callback and feedIndex, so the same lambda is reused across recompositions until one of
        // them changes.
        NavigationListItem(
            navigation = nav,
            selectionMode = uiState.showNavigationCheckboxes,
            isSelected = uiState.isNavigationSelected(feedIndex),
            onClick = remember(onClickNavigation, feedIndex) {
                { _ -> onClickNavigation(feedIndex) }
            },
            onLongClick = remember(onLongPressNavigation, feedIndex) {
                { onLongPressNavigation(feedIndex) }
            },
        )
    }
}
