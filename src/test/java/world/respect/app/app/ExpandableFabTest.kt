/*
 * Drives ExpandableFab from a mutable state in a Compose UI test. It identifies the main button's
 * icon by comparing centre pixels against reference Add and Close buttons. It checks that items
 * appear only when expanded and sit above the main button, and that toggle and item clicks reach
 * their callbacks. It also checks that a text becomes the main button's label.
 */
package world.respect.app.app

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.add_item
import world.respect.shared.resources.StringUiText
import world.respect.shared.util.ext.asUiText
import world.respect.shared.viewmodel.app.appstate.ExpandableFabIcon
import world.respect.shared.viewmodel.app.appstate.ExpandableFabItem
import world.respect.shared.viewmodel.app.appstate.ExpandableFabUiState

@OptIn(ExperimentalTestApi::class)
class ExpandableFabTest {

    /**
     * One item uses plain text and the other a string resource, so both UiText kinds are rendered.
     */
    private val invite = ExpandableFabItem(StringUiText("Invite"), ExpandableFabIcon.INVITE)
    /**
     * The resource resolves to "Add item", which later lookups use as text, content description
     * and tag.
     */
    private val addItem = ExpandableFabItem(Res.string.add_item.asUiText(), ExpandableFabIcon.ADD)

    // The middle of a button holds its icon and no shadow of a neighbour.
    private fun SemanticsNodeInteraction.iconPixels() = captureToImage().toPixelMap().let { map ->
        (map.width / 4 until map.width * 3 / 4).flatMap { x ->
            (map.height / 4 until map.height * 3 / 4).map { y -> map[x, y] }
        }
    }

    /**
     * Relies on the main button being the last clickable node inside the tagged container, after
     * any item buttons.
     */
    private fun ComposeUiTest.mainButton() =
        onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("ExpandableFab"))).onLast()

    @Test
    fun togglesShowsItemsAndReportsClicks() = runComposeUiTest {
        // Snapshot state, so assigning a copy recomposes ExpandableFab with it.
        var state by mutableStateOf(ExpandableFabUiState(items = listOf(invite, addItem)))
        var toggles = 0
        val clicked = mutableListOf<ExpandableFabItem>()
        setContent {
            Column {
                // onToggle only counts calls; expansion is driven by assigning state, so clicking
                // the main button leaves the items showing.
                ExpandableFab(state, onToggle = { toggles++ }, onItemClick = { clicked += it })
                // Reference buttons drawn with the same component; their centre pixels match the
                // main button's only when it shows the same icon.
                FloatingActionButton({}, Modifier.testTag("addRef")) { Icon(Icons.Default.Add, null) }
                FloatingActionButton({}, Modifier.testTag("closeRef")) { Icon(Icons.Default.Close, null) }
            }
        }

        // Collapsed: Add on the main button and no items; expanded: Close. Compared before any
        // click, since a hovered button is drawn with a state layer.
        onNodeWithText("Invite", useUnmergedTree = true).assertDoesNotExist()
        // Compares pixel lists by equality, so any difference in the icon region fails the check.
        assertTrue(onNodeWithTag("addRef").iconPixels() == mainButton().iconPixels())
        state = state.copy(expanded = true)
        // Lets the recomposition from the new state finish before the image is captured.
        waitForIdle()
        assertTrue(onNodeWithTag("closeRef").iconPixels() == mainButton().iconPixels())
        // Clicked after the pixel checks, because hovering would tint the button and spoil the
        // comparison.
        mainButton().performClick()
        assertEquals(1, toggles)

        // Each item's icon and text shows above the main button.
        onNodeWithText("Add item", useUnmergedTree = true).assertExists()
        onNodeWithContentDescription("Add item", useUnmergedTree = true).assertExists()
        onNodeWithContentDescription("Invite", useUnmergedTree = true).assertExists()
        // Items are tagged with their resolved text, so the tag is "Add item" rather than the
        // resource key.
        val itemBottom = onNodeWithTag("Add item", useUnmergedTree = true).getBoundsInRoot().bottom
        val mainTop = mainButton().getBoundsInRoot().top
        assertTrue(itemBottom < mainTop)
        // The callback receives the item object itself, compared by data-class equality.
        onNodeWithTag("Invite", useUnmergedTree = true).performClick()
        assertEquals(listOf(invite), clicked)

        // With a text the main button carries it as its label.
        state = state.copy(text = StringUiText("Create"))
        onNodeWithText("Create", useUnmergedTree = true).assertExists()
    }
}
