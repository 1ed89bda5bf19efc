/*
 * Renders one FeedListItem with every field filled and one with only a title. It checks which
 * texts appear, and that an icon loaded from a file URI is actually drawn.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.*
import org.junit.Test
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@OptIn(ExperimentalTestApi::class)
class FeedListItemTest {

    @Test
    fun showsItsFieldsAndLoadsTheIcon() = runComposeUiTest {
        val icon = File.createTempFile("icon", ".png").apply { deleteOnExit() }
        // An 8x8 image filled with pure red and written to a temporary PNG, so the loaded icon can
        // be recognised by its centre pixel.
        val red = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        (0 until 8).forEach { x -> (0 until 8).forEach { y -> red.setRGB(x, y, 0xFF0000) } }
        ImageIO.write(red, "png", icon)

        setContent {
            Column {
                FeedListItem(
                    "Fractions", icon.toURI().toString(), "Learn fractions", listOf("en", "fr"), 90.0,
                    showCheckbox = false, isSelected = false, onClick = {}, onLongPress = {},
                )
                // A blank description plus null language and duration; the checks below expect no
                // duration text and no whitespace-only description for this row.
                FeedListItem(
                    "Plain", null, "   ", null, null,
                    showCheckbox = false, isSelected = false, onClick = {}, onLongPress = {},
                )
            }
        }
        onNodeWithText("Fractions", useUnmergedTree = true).assertExists()
        onNodeWithText("Learn fractions", useUnmergedTree = true).assertExists()
        // Languages are joined with ", ".
        onNodeWithText("en, fr", useUnmergedTree = true).assertExists()
        // Duration shows as "Duration - " followed by the Double's toString, such as 90.0.
        onNodeWithText("Duration - 90.0", useUnmergedTree = true).assertExists()
        onNode(hasText("Plain") and hasText("Duration", substring = true)).assertDoesNotExist()
        onNode(hasText("Plain") and hasText("   ")).assertDoesNotExist()

        // Image loading is asynchronous, so this polls for up to 10 seconds until the centre pixel
        // of the first matching image node turns red.
        waitUntil(timeoutMillis = 10_000) {
            onAllNodesWithContentDescription("", useUnmergedTree = true)[0].captureToImage().toPixelMap()
                .let { it[it.width / 2, it.height / 2] } == Color.Red
        }
    }
}
