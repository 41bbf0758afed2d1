/*
 * Builds a read-only edit field that opens a drop-down list of customer fragments. DropDownField
 * owns the expanded flag and flips it on each press release from the field's interaction source.
 * It passes that flag, with selection and dismiss callbacks that clear it, into DropDownBox.
 * DropDownBox wraps the field in a Box whose position callback sizes the menu to the field's width
 * and asks calculateMenuOffset for a height cap taken from the window's visible frame.
 */
package editfield

import androidx.compose.foundation.layout.RowScope
import android.graphics.Rect
import android.view.View
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose.ComposeCorporateTheme as CorporateTheme
import app.ui.compose.DropDownMenu
import com.melrinia.mobile.R
import app.ui.compose.iconsHigh
import app.ui.compose.iconsNormal
import kotlinx.collections.immutable.ImmutableList
import model.SbpCustomerViewFragment

object EditFieldDefaults {

    /**
     * isRequired sets both the field's enabled state and the arrow tint, and iconRes is passed as
     * maxLines, so only a value of 1 makes the field single-line.
     */
    @Composable
    fun <T : SbpCustomerViewFragment> DropDownField(
        value: String,
        label: String,
        fieldValuesList: ImmutableList<T>,
        onSelectedDropDownItem: (T) -> Unit,
        modifier: Modifier = Modifier,
        isRequired: Boolean = true,
        placeholderText: String = "",
        iconRes: Int = 1,
        item: (@Composable RowScope.() -> Unit)? = null,
        itemContent: @Composable (T) -> Unit
    ) {
        // This flag is read by the arrow rotation and menu visibility and written by the press
        // collector and both callbacks; it is remembered, so it survives recomposition and starts
        // closed.
        var expanded by remember { mutableStateOf(false) }
        val isExpanded = expanded
        // The menu closes before the caller's callback runs, so a callback that throws still
        // leaves the menu shut.
        val onItemSelected = { selectedItem: T ->
            expanded = false
            onSelectedDropDownItem(selectedItem)
        }
        val onDismiss = {
            expanded = false
        }
        DropDownBox(
            expanded = isExpanded,
            listItems = fieldValuesList,
            onItemSelected = onItemSelected,
            onDismiss = onDismiss,
            supportingText = itemContent
        ) {
            // Every completed press on the read-only field toggles the menu.
            val interactionSource = remember { MutableInteractionSource() }.also { source ->
                LaunchedEffect(source) {
                    // The effect is keyed on the remembered source, so one collector is started
                    // and it lives as long as this composition.
                    source.interactions.collect { interaction ->
                        if (interaction is PressInteraction.Release) {
                            // Only a release counts, so a cancelled press changes nothing, and a
                            // second tap on an open menu closes it.
                            expanded = !expanded
                        }
                    }
                }
            }
            EditField(
                value = value,
                label = label,
                modifier = modifier,
                enabled = isRequired,
                readOnly = true,
                placeholder = placeholderText,
                singleLine = iconRes == 1,
                maxLines = iconRes,
                interactionSource = interactionSource
            ) {
                // The arrow animates to 180 degrees while the menu is open and back to 0 when it
                // closes.
                val rotation by animateFloatAsState(if (expanded) 180.0f else 0.0f)
                Icon(
                    painterResource(R.drawable.ic_arrow_down),
                    "",
                    Modifier.rotate(rotation),
                    if (isRequired) CorporateTheme.colors.iconsHigh else CorporateTheme.colors.iconsNormal
                )
                // Any caller content is placed after the arrow in the same row scope.
                item?.invoke(this)
            }
        }
    }

    @Composable
    private fun <T : SbpCustomerViewFragment> DropDownBox(
        expanded: Boolean,
        listItems: ImmutableList<T>,
        onItemSelected: (T) -> Unit,
        onDismiss: () -> Unit,
        supportingText: @Composable (T) -> Unit,
        text: @Composable () -> Unit
    ) {
        val localView = LocalView.current
        val markState = remember { Ref<LayoutCoordinates>() }
        val density = LocalDensity.current
        var expandedHeight by remember { mutableStateOf(0.dp) }
        var fieldHeight by remember { mutableStateOf(0.dp) }
        // This runs on every global layout pass, so the stored coordinates, width and height cap
        // follow the field; expandedHeight actually receives the field's width.
        val onRootLayout = { layoutCoordinates: LayoutCoordinates ->
            markState.value = layoutCoordinates
            calculateMenuOffset(
                localView.rootView,
                markState.value,
                with(density) { layoutCoordinates.size.height.toDp().roundToPx() },
                onMaxHeightChanged = { maxHeight ->
                    fieldHeight = with(density) { maxHeight.toDp() }
                }
            )
            expandedHeight = with(density) { layoutCoordinates.size.width.toDp() }
        }
        Box(modifier = Modifier.onGloballyPositioned(onRootLayout)) {
            text()
            if (expanded) {
                // Before the first layout pass both width and height cap are still 0.dp.
                DropDownMenu(
                    listItems,
                    onItemSelected,
                    Modifier.width(expandedHeight).heightIn(0.dp, fieldHeight),
                    onDismiss
                ) { item ->
                    supportingText(item)
                }
            }
        }
    }

    /**
     * Reports the larger of the visible space above and below the field, minus [density] pixels.
     */
    private fun calculateMenuOffset(
        view: View,
        markState: LayoutCoordinates?,
        density: Int,
        onMaxHeightChanged: (Int) -> Unit
    ) {
        // Without recorded coordinates nothing is reported, so the previous cap stays.
        val layoutCoordinates = markState ?: return
        val androidRect = Rect().apply { view.getWindowVisibleDisplayFrame(this) }
        val spaceAbove = layoutCoordinates.boundsInWindow().top - androidRect.top
        val spaceBelow = androidRect.bottom - layoutCoordinates.boundsInWindow().bottom
        // For a visible frame from 0 to 2000 px and a field spanning 400 to 520 px with a height
        // of 120 px, space above is 400 and space below is 1480. The larger value minus the height
        // gives 1360 px.
        onMaxHeightChanged(maxOf(spaceAbove, spaceBelow).toInt() - density)
    }
}
