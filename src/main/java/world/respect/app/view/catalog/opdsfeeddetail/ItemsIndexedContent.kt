/*
 * Draws one entry of a lazy list of navigation links. invoke takes the item scope, an index, the
 * composer and change bits, casts items[index] to ReadiumLink and shows it as a
 * NavigationListItem. Selection mode and selected state come from uiState for an OpdsFeedItemIndex
 * with group -1. The click and long-press wrappers forward that same index to the callbacks given
 * at construction.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.FunctionKeyMeta
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import world.respect.lib.opds.model.ReadiumLink
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex
import world.respect.shared.viewmodel.catalog.opdsfeeddetail.OpdsFeedDetailUiState

class ItemsIndexedContent(
    private val items: List<*>,
    private val uiState: OpdsFeedDetailUiState,
    private val onClickNavigation: (OpdsFeedItemIndex) -> Unit,
    private val onLongPressNavigation: (OpdsFeedItemIndex) -> Unit,
) {
    @Composable
    @FunctionKeyMeta(key = 2039820996, startOffset = 10658, endOffset = 10700)
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        var dirty = changed
        // Bits 1-2 of changed carry the state of scope, and bits 4-5 carry that of index. If the
        // caller left them at zero, the composer is asked, which gives 0b0100 or 0b00100000 for
        // changed and 0b0010 or 0b00010000 for same. For example, with changed 0, scope the same
        // and index changed, dirty becomes 0b00100010.
        if (changed and 0b0110 == 0) {
            dirty = dirty or if (composer.changed(scope)) 0b0100 else 0b0010
        }
        if (changed and 0b00110000 == 0) {
            dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
        }
        // When shouldExecute returns false, the else branch skips to the group end and keeps the
        // row drawn last time.
        if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // items must hold only ReadiumLink values; any other type throws ClassCastException
            // here.
            val navigationItem = items[index] as ReadiumLink
            composer.startReplaceGroup(539010340)
            sourceInformation(
                composer,
                "CN(index,navigationItem)*151@6848L32,152@6920L88,147@6580L450:OpdsFeedDetailScreen.kt#m00p5g"
            )
            // A groupIndex of -1 marks this as a top-level navigation entry, so index 3 gives (-1,
            // 3).
            val feedIndex = OpdsFeedItemIndex(
                groupIndex = -1,
                itemIndex = index
            )

            NavigationListItem(
                navigation = navigationItem,
                selectionMode = uiState.showNavigationCheckboxes,
                isSelected = uiState.isNavigationSelected(feedIndex),
                onClick = remember(onClickNavigation, feedIndex) {
                    NavigationLinkClick(
                        onClickNavigation,
                        feedIndex
                    )
                },
                onLongClick = remember(onLongPressNavigation, feedIndex) {
                    NavigationLinkLongPress(
                        onLongPressNavigation,
                        feedIndex
                    )
                },
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
