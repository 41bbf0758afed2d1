@file:JvmName("DropDownMenuKt")

package app.ui.compose

import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

/**
 * An open drop-down menu listing [items], one row each drawn by [itemContent]; a tap on a row
 * passes its item to [onItemSelected], a tap outside calls [onDismiss].
 */
@Composable
fun <T> DropDownMenu(
    items: ImmutableList<T>,
    onItemSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    itemContent: @Composable (T) -> Unit,
) {
    DropdownMenu(expanded = true, onDismissRequest = onDismiss, modifier = modifier) {
        items.forEach { item ->
            DropdownMenuItem(onClick = { onItemSelected(item) }) {
                itemContent(item)
            }
        }
    }
}
