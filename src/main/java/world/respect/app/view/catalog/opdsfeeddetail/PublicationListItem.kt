/*
 * Maps a Publication onto a FeedListItem row and passes the same publication back to both the
 * click and the long-press callbacks.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.runtime.Composable
import world.respect.lib.opds.model.Publication

/**
 * A publication's row: its title, first image, description, languages and duration.
 */
@Composable
fun PublicationListItem(
    publication: Publication,
    selectionMode: Boolean,
    isSelected: Boolean,
    onClick: (Publication) -> Unit,
    onLongClick: (Publication) -> Unit,
) {
    // The icon is the href of the first image; a null or empty images list gives a null iconUrl.
    FeedListItem(
        title = publication.title,
        iconUrl = publication.images?.firstOrNull()?.href,
        description = publication.description,
        language = publication.language,
        duration = publication.duration,
        showCheckbox = selectionMode,
        isSelected = isSelected,
        onClick = { onClick(publication) },
        onLongPress = { onLongClick(publication) },
    )
}
