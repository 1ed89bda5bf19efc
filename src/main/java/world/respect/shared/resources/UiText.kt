package world.respect.shared.resources

import org.jetbrains.compose.resources.StringResource

/**
 * Text for the UI: either a string resource, read in the current locale when shown, or plain text.
 */
sealed interface UiText

/**
 * Holds the resource rather than its text, so a locale change takes effect.
 */
data class StringResourceUiText(val resource: StringResource) : UiText

data class StringUiText(val text: String) : UiText
