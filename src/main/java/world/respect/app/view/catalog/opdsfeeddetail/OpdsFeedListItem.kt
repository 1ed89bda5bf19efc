/*
 * Renders one feed entry as a Material 3 ListItem with a title, supporting text, a leading icon
 * and an optional trailing checkbox. Tap and long press both apply to the whole row and go
 * straight to the caller's callbacks. The checkbox only shows the isSelected value passed in, so
 * the caller owns the selection state and decides when the checkbox appears.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import world.respect.app.app.RespectAsyncImage
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.duration

@Composable
fun FeedListItem(
    title: String,
    iconUrl: String?,
    description: String?,
    language: List<String>?,
    duration: Double?,
    showCheckbox: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
) {
    // IntrinsicSize.Max gives the row a fixed measured height, so the leading Box's fillMaxHeight
    // has a bound and the icon can centre vertically.
    val modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Max)
        .combinedClickable(
            onLongClick = onLongPress,
            onClick = onClick,
        )

    // With onCheckedChange set to null the checkbox only displays the state, and selection changes
    // come through the row's click handlers.
    val trailingContent: (@Composable () -> Unit)? = if (showCheckbox) {
        { Checkbox(
            isSelected,
            onCheckedChange = null,
            modifier = Modifier.testTag("check_box"),
        ) }
    } else {
        // A null slot leaves ListItem with no trailing content.
        null
    }

    return ListItem(
        headlineContent = {
            Text(title)
        },
        modifier = modifier,
        supportingContent = {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // A null or blank description is skipped rather than drawn as an empty line.
                if(!description.isNullOrBlank()) Text(description)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    language?.let {
                        // Languages are joined with commas, for example ["en", "fr"] gives "en,
                        // fr"; an empty list still draws an empty Text.
                        Text(text = it.joinToString(", "))
                    }
                    duration?.let {
                        // The Double is appended through its string form, so 90.0 shows as the
                        // label followed by " - 90.0".
                        Text(text = stringResource(Res.string.duration) + " - " + it)
                    }
                }
            }
        },
        leadingContent = {
            Box(
                modifier = Modifier.fillMaxHeight().width(48.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 36dp image is cropped to fill its size and centred in the 48dp-wide box.
                RespectAsyncImage(
                    model = iconUrl,
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(36.dp),
                )
            }
        },
        trailingContent = trailingContent,
    )
}
