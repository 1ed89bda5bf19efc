/*
 * Renders a speed-dial floating action button from an ExpandableFabUiState: a column aligned to
 * the end edge, with the main button at the bottom and, only while the state is expanded, one
 * small button per item stacked above it. The composable never changes the state itself, so the
 * caller must flip expanded inside onToggle and handle the tapped item passed to onItemClick. The
 * main button shows Close when expanded and Add otherwise. It grows into an extended button with a
 * label when the state carries text.
 */
package world.respect.app.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import world.respect.app.components.uiTextStringResource
import world.respect.shared.viewmodel.app.appstate.ExpandableFabIcon
import world.respect.shared.viewmodel.app.appstate.ExpandableFabItem
import world.respect.shared.viewmodel.app.appstate.ExpandableFabUiState

@Composable
fun ExpandableFab(
    state: ExpandableFabUiState,
    onToggle: () -> Unit,
    onItemClick: (ExpandableFabItem) -> Unit
) {
    Column(
        modifier = Modifier
            .testTag("ExpandableFab"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.End,
    ) {
        if (state.expanded) {
            // Items appear top to bottom in list order. An empty list shows nothing above the main
            // button even when expanded.
            state.items.forEach { item ->
                SmallFloatingActionButton(
                    onClick = {
                        onItemClick(item)
                    }
                ) {
                    // The test tag is the item's resolved label, so two items with the same label
                    // share a tag.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .testTag(item.text.uiTextStringResource()),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The when has no else branch, so it must cover every ExpandableFabIcon
                        // case. INVITE maps to the Share icon.
                        val icon = when(item.icon) {
                            ExpandableFabIcon.ADD -> Icons.Default.Add
                            ExpandableFabIcon.INVITE -> Icons.Default.Share
                            ExpandableFabIcon.LINK -> Icons.Default.Link
                        }
                        Icon(
                            imageVector = icon,
                            contentDescription = item.text.uiTextStringResource(),
                            modifier = Modifier.padding(end = 8.dp)
                        )
                        Text(item.text.uiTextStringResource())
                    }
                }
            }
        }

        // The local copy lets the null check below smart-cast the text, which a property read on
        // another object would not allow.
        val fabText = state.text
        val fabIcon = if (state.expanded) Icons.Default.Close else Icons.Default.Add

        // Null text gives a plain round button. Both branches toggle with the same callback.
        if (fabText != null) {
            ExtendedFloatingActionButton(
                text = { Text(fabText.uiTextStringResource()) },
                icon = { Icon(fabIcon, contentDescription = null) },
                onClick = onToggle
            )
        } else {
            FloatingActionButton(onClick = onToggle) {
                Icon(fabIcon, contentDescription = null)
            }
        }
    }
}
