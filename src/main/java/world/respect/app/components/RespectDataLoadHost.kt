/*
 * Picks between the caller's content and a centered icon-and-message column based on the given
 * DataLoadState.
 */
package world.respect.app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import world.respect.lib.dataloadstate.DataErrorResult
import world.respect.lib.dataloadstate.DataLoadState
import world.respect.lib.dataloadstate.NoDataLoadedState
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.not_found
import world.respect.shared.util.exception.getUiTextOrGeneric
import world.respect.shared.util.ext.asUiText

/**
 * Shows the contents when data is available; otherwise shows an error icon and the error
 * message (or a generic not found message).
 */
@Composable
fun RespectDataLoadHost(
    dataLoadState: DataLoadState<*>,
    modifier: Modifier = Modifier,
    contents: @Composable () -> Unit,
) {
    // The safe cast gives null for any state that is not a DataErrorResult, so only those results
    // can supply an error.
    val dataErrorState = dataLoadState as? DataErrorResult
    val error = dataErrorState?.error

    // A NoDataLoadedState with no error still falls to the fallback, while a DataErrorResult whose
    // error is null shows contents.
    if(error == null && dataLoadState !is NoDataLoadedState) {
        contents()
    }else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                Icons.Outlined.ErrorOutline,
                contentDescription = null,
            )

            // In this branch a null error means the state is a NoDataLoadedState, so the not_found
            // resource is shown.
            Text(
                (error?.getUiTextOrGeneric() ?: Res.string.not_found.asUiText()).uiTextStringResource()
            )
        }
    }
}
