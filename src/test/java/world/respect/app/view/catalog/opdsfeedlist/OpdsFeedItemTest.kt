/*
 * Builds OpdsFeedItem rows for four feeds. It checks that the active username appears only under
 * the feed whose owner-rel link points at the active user's href, and that clicking a row reports
 * that feed.
 */
package world.respect.app.view.catalog.opdsfeedlist

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import world.respect.lib.opds.model.OpdsFeed
import world.respect.lib.opds.model.ReadiumLink
import world.respect.shared.viewmodel.catalog.opdsfeedlist.OpdsFeedListUiState

@OptIn(ExperimentalTestApi::class)
class OpdsFeedItemTest {

    private val owner = "https://respect.ustadmobile.com/ns/owner"

    @Test
    fun showsOwnerOnlyForTheActiveUsersFeedsAndReportsClicks() = runComposeUiTest {
        // Only the first feed has a link that both matches the active href and carries the owner
        // rel; the others differ in href or rel, or have no rel at all.
        val feeds = listOf(
            OpdsFeed("Mine", listOf(ReadiumLink("https://school.example/users/ann", rel = listOf(owner)))),
            OpdsFeed("Someone else's", listOf(ReadiumLink("https://school.example/users/bob", rel = listOf(owner)))),
            OpdsFeed("Linked only", listOf(ReadiumLink("https://school.example/users/ann", rel = listOf("self")))),
            OpdsFeed("No rel", listOf(ReadiumLink("https://school.example/users/ann"))),
        )
        val uiState = OpdsFeedListUiState(
            activeUserOwnerHref = "https://school.example/users/ann",
            activeUsername = "Ann",
        )
        val clicked = mutableListOf<OpdsFeed>()
        setContent {
            // OpdsFeedItem gives a per-index row lambda, which is called inside each lazy item.
            val row = OpdsFeedItem(feeds, uiState) { clicked += it }
            LazyColumn {
                items(feeds.size) { row(this, it) }
            }
        }
        feeds.forEach { onNodeWithText(it.title, useUnmergedTree = true).assertExists() }
        // Exactly one "Ann" text exists, and it sits in the "Mine" row.
        onAllNodesWithText("Ann", useUnmergedTree = true).assertCountEquals(1)
        onNode(hasText("Mine") and hasText("Ann")).assertExists()

        // The click reports the OpdsFeed object of the clicked row.
        onNodeWithText("Someone else's").performClick()
        assertEquals(listOf(feeds[1]), clicked)
    }
}
