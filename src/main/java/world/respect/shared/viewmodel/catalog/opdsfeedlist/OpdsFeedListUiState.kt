/*
 * Carries the active user's owner href and display name for the feed list.
 */
package world.respect.shared.viewmodel.catalog.opdsfeedlist

data class OpdsFeedListUiState(
    val activeUserOwnerHref: String? = null,
    val activeUsername: String? = null,
)
