package world.respect.app.view.catalog.opdsfeedlist

import androidx.compose.runtime.Composable
import world.respect.app.view.catalog.opdsfeeddetail.FeedListItem
import world.respect.lib.opds.model.OpdsFeed

/**
 * A feed's row in the feed list: its title, with the owner's name below when one is given.
 */
@Composable
fun PlaylistListItem(
    playlist: OpdsFeed,
    owner: String?,
    onClick: () -> Unit,
) {
    // The owner's name takes the description slot. The row never shows a checkbox, and long press
    // does nothing.
    FeedListItem(
        title = playlist.title,
        iconUrl = null,
        description = owner,
        language = null,
        duration = null,
        showCheckbox = false,
        isSelected = false,
        onClick = onClick,
        onLongPress = {},
    )
}
