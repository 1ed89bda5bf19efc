/*
 * Defines fixed Compose content pieces as top-level lambda values: section-title and helper texts,
 * a drag-handle icon, a close icon and two padded add icons. Each value is created once when the
 * file loads, so every use shares the same lambda instance. Visible text and icon labels come from
 * the shared string resources.
 */
package world.respect.app.view.catalog.opdsfeededit

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.add_item
import world.respect.shared.generated.resources.add_link_to_collection_here
import world.respect.shared.generated.resources.delete
import world.respect.shared.generated.resources.move
import world.respect.shared.generated.resources.section_title

/**
 * stringResource looks up the text when this is composed, so it follows the current resource
 * locale.
 */
internal val sectionTitleLambda: @Composable () -> Unit = @Composable {
    Text(stringResource(Res.string.section_title))
}

/**
 * The move string becomes the accessibility label, so screen readers announce this icon by what it
 * does.
 */
internal val dragHandleIconLambda: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Filled.DragHandle,
        contentDescription = stringResource(Res.string.move)
    )
}

/**
 * The Close icon is labelled with the delete string.
 */
internal val deleteIconLambda: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(Res.string.delete)
    )
}

internal val addLinkToCollectionHereTextLambda: @Composable () -> Unit = @Composable {
    Text(stringResource(Res.string.add_link_to_collection_here))
}

/**
 * A null contentDescription marks the icon as decorative, so accessibility services skip it;
 * padding adds 48dp before it and 8dp after it.
 */
internal val addIconWithPaddingLambda: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = null,
        modifier = Modifier.padding(start = 48.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
    )
}

internal val addItemTextLambda: @Composable () -> Unit = @Composable {
    Text(stringResource(Res.string.add_item))
}

/**
 * Draws the same icon with the same padding as addIconWithPaddingLambda, kept as a separate value.
 */
internal val addIconWithPaddingAltLambda: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = null,
        modifier = Modifier.padding(start = 48.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
    )
}
