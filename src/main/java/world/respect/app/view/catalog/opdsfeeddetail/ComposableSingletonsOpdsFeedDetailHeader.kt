/*
 * Holds four top-level composable lambdas, each drawing one filled Material icon without a label,
 * which callers can pass as icon slots in the feed detail header.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Task
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icons used by the feed detail header
 */
val shareIconLambda: @Composable () -> Unit = @Composable {
    // A null contentDescription marks the icon as decorative for accessibility services, so any
    // spoken label must come from the control that hosts it.
    Icon(
        imageVector = Icons.Filled.Share,
        contentDescription = null
    )
}

/**
 * Each lambda is a top-level val, so it is created once and the same instance is reused wherever
 * it is passed.
 */
val copyIconLambda: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Filled.ContentCopy,
        contentDescription = null
    )
}

val taskIconLambda: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Filled.Task,
        contentDescription = null
    )
}

/**
 * Also unlabeled, so the hosting control must describe the delete action itself.
 */
val deleteIconLambda: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = null
    )
}
