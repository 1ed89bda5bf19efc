/*
 * Renders all four row builders in one LazyColumn: top-level and grouped navigation, and top-level
 * and grouped publications. It checks that the checkboxes reflect the selection sets and that
 * every row's click and long press report its OpdsFeedItemIndex. A second test pins down what the
 * key and content-type helpers return.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import world.respect.lib.opds.model.Publication
import world.respect.lib.opds.model.ReadiumLink
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex
import world.respect.shared.viewmodel.catalog.opdsfeeddetail.OpdsFeedDetailUiState

@OptIn(ExperimentalTestApi::class)
class FeedDetailRowsTest {

    /**
     * The second link has no title, so its row shows the href "nav/b".
     */
    private val links = listOf(ReadiumLink("nav/a", title = "Nav A"), ReadiumLink("nav/b"))
    private val groupLinks = listOf<Any>(ReadiumLink("group/nav", title = "Group nav"))
    private val publications = listOf<Any>(Publication("Pub A"))
    private val groupPublications = listOf(Publication("Group pub 1"), Publication("Group pub 2"))

    @Test
    fun rowsShowSelectionAndReportTheirIndex() = runComposeUiTest {
        // Selects Nav B (top-level, item 1) and Group pub 2 (group 2, item 1); top-level rows use
        // group -1.
        val uiState = OpdsFeedDetailUiState(
            showNavigationCheckboxes = true,
            showPublicationCheckboxes = true,
            selectedNavigation = setOf(OpdsFeedItemIndex(-1, 1)),
            selectedPublications = setOf(OpdsFeedItemIndex(2, 1)),
        )
        // Every callback appends a tagged string, so the test can tell which callback fired and
        // with which index.
        val reported = mutableListOf<String>()
        val navClick = { index: OpdsFeedItemIndex -> reported += "navClick $index"; Unit }
        val navLong = { index: OpdsFeedItemIndex -> reported += "navLong $index"; Unit }
        val pubClick = { index: OpdsFeedItemIndex -> reported += "pubClick $index"; Unit }
        val pubLong = { index: OpdsFeedItemIndex -> reported += "pubLong $index"; Unit }
        setContent {
            LazyColumn {
                val topNavigation = ItemsIndexedContent(links, uiState, navClick, navLong)
                items(
                    links.size,
                    key = ItemsIndexedKey({ index, _ -> "nav-$index" }, links),
                    contentType = ItemsIndexedContentType(links),
                ) { topNavigation(this, it, currentComposer, 0) }
                // Group index 1, so the single grouped link reports OpdsFeedItemIndex(1, 0).
                val groupNavigation = NavigationItemContent(groupLinks, 1, uiState, navClick, navLong)
                val groupKey = NavigationKey({ "group-nav-$this" }, groupLinks)
                items(
                    groupLinks.size,
                    key = { groupKey(it)!! },
                    contentType = NavigationContentType(groupLinks),
                ) { groupNavigation(this, it) }
                val topPublications = PublicationItemContent(publications, uiState, pubClick, pubLong)
                // No keys here; the lazy list falls back to its default per-position keys.
                items(publications.size) { topPublications(this, it) }
                // Group index 2 is what the selection's OpdsFeedItemIndex(2, 1) refers to.
                val groupPubs = OpdsFeedDetailItem(groupPublications, 2, uiState, pubClick, pubLong)
                items(groupPublications.size) { groupPubs(this, it) }
            }
        }

        // Checkboxes in row order; the selected rows (Nav B and Group pub 2) look checked.
        val boxes = onAllNodesWithTag("check_box", useUnmergedTree = true).fetchSemanticsNodes().indices.map {
            // Checkbox state is compared by captured pixels, not semantics, so the test checks
            // what is drawn.
            onAllNodesWithTag("check_box", useUnmergedTree = true)[it].captureToImage().toPixelMap().buffer.toList()
        }
        // 2 top links + 1 grouped link + 1 top publication + 2 grouped publications = 6
        // checkboxes.
        assertEquals(6, boxes.size)
        // Nav B at position 1 and Group pub 2 at position 5 are the selected rows, so they look
        // alike and differ from the unselected ones.
        assertEquals(boxes[1], boxes[5])
        assertNotEquals(boxes[0], boxes[1])
        listOf(2, 3, 4).forEach { assertEquals(boxes[0], boxes[it]) }

        // Each title maps to kind, group and item. For example, "Group pub 1" must report pubClick
        // with OpdsFeedItemIndex(2, 0).
        mapOf(
            "Nav A" to "nav -1 0", "nav/b" to "nav -1 1", "Group nav" to "nav 1 0",
            "Pub A" to "pub -1 0", "Group pub 1" to "pub 2 0", "Group pub 2" to "pub 2 1",
        ).forEach { (title, expected) ->
            val (kind, group, item) = expected.split(" ")
            val index = OpdsFeedItemIndex(group.toInt(), item.toInt())
            onNodeWithText(title).performClick()
            // Only the newest reported entry is checked after each gesture.
            assertEquals("${kind}Click $index", reported.last())
            onNodeWithText(title).performTouchInput { longClick() }
            assertEquals("${kind}Long $index", reported.last())
        }
    }

    /**
     * Calls the helpers directly, outside any composition.
     */
    @Test
    fun keysComeFromIndexAndItemAndContentTypesAreNull() {
        val items = listOf("a", "b")
        // The key lambda gets the index and the item, so index 1 of ["a", "b"] gives "1:b".
        assertEquals("1:b", ItemsIndexedKey({ index, item -> "$index:$item" }, items)(1))
        // NavigationKey passes the index as the receiver and the item as the argument, giving the
        // same "1:b".
        assertEquals("1:b", NavigationKey({ item -> "$this:$item" }, items)(1))
        // Both content-type helpers return null for every index checked here.
        assertNull(ItemsIndexedContentType(items)(1))
        assertNull(NavigationContentType(items)(1))
    }
}
