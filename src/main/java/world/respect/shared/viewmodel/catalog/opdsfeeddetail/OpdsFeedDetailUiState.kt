/*
 * Holds which feed-detail rows show checkboxes and which rows are selected, keyed by group index
 * and item index.
 */
package world.respect.shared.viewmodel.catalog.opdsfeeddetail

import world.respect.lib.opds.model.ext.OpdsFeedItemIndex

data class OpdsFeedDetailUiState(
    val showNavigationCheckboxes: Boolean = false,
    val showPublicationCheckboxes: Boolean = false,
    val selectedNavigation: Set<OpdsFeedItemIndex> = emptySet(),
    val selectedPublications: Set<OpdsFeedItemIndex> = emptySet(),
) {
    /**
     * A plain set membership test; top-level rows use group -1.
     */
    fun isNavigationSelected(index: OpdsFeedItemIndex) = index in selectedNavigation

    fun isPublicationSelected(index: OpdsFeedItemIndex) = index in selectedPublications
}
