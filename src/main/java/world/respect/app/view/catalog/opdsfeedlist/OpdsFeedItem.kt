/*
 * Renders one lazy-list row as a playlist item: the row index picks an OpdsFeed from the list, the
 * row shows the active username when one of the feed's links marks that user as owner, and clicks
 * hand back that feed.
 */
package world.respect.app.view.catalog.opdsfeedlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import world.respect.lib.opds.model.OpdsFeed
import world.respect.shared.viewmodel.catalog.opdsfeedlist.OpdsFeedListUiState

internal class OpdsFeedItem(
    private val items: List<*>,
    private val uiState: OpdsFeedListUiState,
    private val onClickPlaylist: (OpdsFeed) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every element must be an OpdsFeed, or this cast throws.
        val playlist = items[index] as OpdsFeed
        PlaylistListItem(
            playlist = playlist,
            // Show the active user's name only when they own this playlist
            owner = playlist.takeIf {
                // A link with a null rel never matches, so such a feed gets no owner.
                it.links.any { link ->
                    link.rel?.contains("https://respect.ustadmobile.com/ns/owner") == true
                            && link.href == uiState.activeUserOwnerHref
                }
            }?.let { uiState.activeUsername },
            onClick = {
                onClickPlaylist(playlist)
            },
        )
    }
}
