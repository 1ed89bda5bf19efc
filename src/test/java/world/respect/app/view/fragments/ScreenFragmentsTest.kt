/*
 * Composes the shared screen fragment lambdas in one column. It checks that their string resources
 * resolve to the expected texts and icon descriptions.
 */
package world.respect.app.view.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.test.*
import org.junit.Test
import world.respect.app.view.apps.detail.ComposableSingletonsAppsDetailScreen
import world.respect.app.view.catalog.opdsfeeddetail.copyIconLambda
import world.respect.app.view.catalog.opdsfeeddetail.deleteIconLambda as headerDeleteIconLambda
import world.respect.app.view.catalog.opdsfeeddetail.shareIconLambda
import world.respect.app.view.catalog.opdsfeeddetail.taskIconLambda
import world.respect.app.view.catalog.opdsfeededit.*

@OptIn(ExperimentalTestApi::class)
class ScreenFragmentsTest {

    @Test
    fun fragmentsRenderWithTheirStrings() = runComposeUiTest {
        setContent {
            Column {
                ComposableSingletonsAppsDetailScreen.lessonsTitleLambda()
                ComposableSingletonsAppsDetailScreen.arrowForwardIconLambda()
                // addAppButtonContentLambda needs a RowScope receiver, so it runs inside Row.
                Row { ComposableSingletonsAppsDetailScreen.addAppButtonContentLambda(this) }
                // The header's delete icon is imported under another name so it does not clash
                // with the edit screen's deleteIconLambda.
                listOf(shareIconLambda, copyIconLambda, taskIconLambda, headerDeleteIconLambda).forEach { it() }
                listOf(
                    sectionTitleLambda, dragHandleIconLambda, deleteIconLambda, addLinkToCollectionHereTextLambda,
                    addIconWithPaddingLambda, addItemTextLambda, addIconWithPaddingAltLambda,
                ).forEach { it() }
            }
        }
        // Each text must be found on exactly one node.
        listOf("Lessons", "Add app", "Section title", "Add link to collection here", "Add item").forEach {
            onNodeWithText(it).assertExists()
        }
        // Icon fragments are found by content description rather than by text.
        onNodeWithContentDescription("Move").assertExists()
        onNodeWithContentDescription("Delete").assertExists()
    }
}
