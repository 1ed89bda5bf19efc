/*
 * Turns UiText into a displayable string: resource-backed text is looked up in composition, while
 * plain text is returned as it is.
 */
package world.respect.app.components

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import world.respect.shared.resources.StringResourceUiText
import world.respect.shared.resources.StringUiText
import world.respect.shared.resources.UiText

@Composable
fun UiText.uiTextStringResource(): String = when (this) {
    is StringResourceUiText -> stringResource(resource)
    is StringUiText -> text
}
