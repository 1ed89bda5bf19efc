/*
 * Moves one DataLoadState through the ready, error and no-data states. It checks that
 * RespectDataLoadHost shows its content only when the data is ready and shows a message otherwise.
 */
package world.respect.app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import org.junit.Test
import world.respect.lib.dataloadstate.DataErrorResult
import world.respect.lib.dataloadstate.DataLoadState
import world.respect.lib.dataloadstate.DataReadyState
import world.respect.lib.dataloadstate.NoDataLoadedState

@OptIn(ExperimentalTestApi::class)
class RespectDataLoadHostTest {

    @Test
    fun showsContentsOnlyWhenDataIsReady() = runComposeUiTest {
        var state: DataLoadState<String> by mutableStateOf(DataReadyState("feed"))
        setContent {
            RespectDataLoadHost(state) { Text("Contents") }
        }
        onNodeWithText("Contents").assertExists()

        // An error that has a message shows that message in place of the content.
        state = DataErrorResult(IllegalStateException("Server unreachable"))
        onNodeWithText("Server unreachable").assertExists()
        onNodeWithText("Contents").assertDoesNotExist()

        // An exception without a message falls back to the generic "Something went wrong" resource
        // text.
        state = DataErrorResult(IllegalStateException())
        onNodeWithText("Something went wrong").assertExists()

        // NoDataLoadedState shows the not-found text and hides the content.
        state = NoDataLoadedState
        onNodeWithText("Not found").assertExists()
        onNodeWithText("Contents").assertDoesNotExist()
    }
}
