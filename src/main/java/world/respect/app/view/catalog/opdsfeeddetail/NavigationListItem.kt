/*
 * Renders a navigation link as a title-only FeedListItem row without checkbox-driven data fields,
 * handing the link itself to the click callback.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.runtime.Composable
import world.respect.lib.opds.model.ReadiumLink

/**
 * A navigation link's row: its title (or its href when it has none).
 */
@Composable
fun NavigationListItem(
    navigation: ReadiumLink,
    selectionMode: Boolean,
    isSelected: Boolean,
    onClick: (ReadiumLink) -> Unit,
    onLongClick: () -> Unit,
) {
    // A link without a title shows its href instead; for example, ReadiumLink("nav/b") shows
    // "nav/b".
    FeedListItem(
        title = navigation.title ?: navigation.href,
        iconUrl = null,
        description = null,
        language = null,
        duration = null,
        showCheckbox = selectionMode,
        isSelected = isSelected,
        onClick = { onClick(navigation) },
        onLongPress = onLongClick,
    )
}
