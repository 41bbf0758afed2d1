/*
 * Draws a screen's bottom action panel as a single full-width row on the theme's surface colour,
 * one cell per action, and reports taps through onActionClick. Each cell resolves the action's
 * icon and title resources when it is composed.
 */
@file:JvmName("BottomActionPanelKt")

package bottomaction

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType
import kotlinx.collections.immutable.ImmutableList

// A screen's bottom action panel: one equal-width cell (icon over title) per action; a tap on a
// cell passes its action to onActionClick.
@Composable
fun BottomActionPanel(
    actions: ImmutableList<BottomActionType>,
    onActionClick: (BottomActionType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Once each cell takes weight 1 there is no spare room for SpaceEvenly to share, so the cells
    // end up equal: four actions on a 360dp row get 90dp each.
    Row(
        modifier = modifier.fillMaxWidth().background(MaterialTheme.colors.surface),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Cells follow the list's order; an empty list gives a row with no cells.
        actions.forEach { action ->
            Column(
                modifier = Modifier.weight(1f).clickable { onActionClick(action) }.padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // No content description: the title below labels the cell.
                Icon(painter = painterResource(action.iconRes), contentDescription = null)
                Text(
                    text = stringResource(action.titleRes),
                    style = MaterialTheme.typography.caption,
                    // Two lines, so that a title too long for its cell wraps instead of being cut.
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
