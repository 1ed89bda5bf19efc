package world.respect.shared.viewmodel.app.appstate

import world.respect.shared.resources.UiText

/**
 * State of the expandable floating action button: whether its items show, the items, and an
 * optional label for the main button.
 */
data class ExpandableFabUiState(
    val expanded: Boolean = false,
    val items: List<ExpandableFabItem> = emptyList(),
    val text: UiText? = null,
)

/**
 * The item's text also serves as its icon's content description and its test tag, as
 * ExpandableFabTest relies on.
 */
data class ExpandableFabItem(
    val text: UiText,
    val icon: ExpandableFabIcon,
)

enum class ExpandableFabIcon {
    ADD, INVITE, LINK
}
