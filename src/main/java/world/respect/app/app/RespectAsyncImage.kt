package world.respect.app.app

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * Loads and shows the image at the given URL (file or http(s)); no URL or a failed load leaves
 * the slot empty.
 */
@Composable
fun RespectAsyncImage(
    model: String?,
    contentDescription: String?,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
) {
    // The string goes to Coil as is, so file and http(s) URLs load the same way, with no
    // placeholder or retry here.
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        contentScale = contentScale,
        modifier = modifier,
    )
}
