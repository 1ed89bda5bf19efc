/*
 * Holds three fixed composable content blocks for the app detail screen as values in a singleton
 * object, so each lambda instance is created once and can be passed into other composables'
 * content slots instead of being rebuilt inline.
 */
package world.respect.app.view.apps.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.add_app
import world.respect.shared.generated.resources.lessons

internal object ComposableSingletonsAppsDetailScreen {

    /**
     * The label is looked up with stringResource during composition, so it follows the current
     * resource locale.
     */
    internal val lessonsTitleLambda: @Composable () -> Unit =
        {
            Text(stringResource(Res.string.lessons), fontWeight = FontWeight.Bold)
        }

    /**
     * A null contentDescription marks the arrow as decorative, so accessibility services skip it.
     */
    internal val arrowForwardIconLambda: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
            )
        }

    /**
     * The RowScope receiver means this can only run inside a row-scoped slot, such as a button's
     * content; the 8 dp spacer separates the icon from the label.
     */
    internal val addAppButtonContentLambda: @Composable RowScope.() -> Unit =
        {
            Icon(imageVector = Icons.Filled.Add, contentDescription = null)

            Spacer(Modifier.width(8.dp))
            Text(text = stringResource(Res.string.add_app))
        }
}
