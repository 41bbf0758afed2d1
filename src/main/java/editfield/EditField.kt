/*
 * A thin wrapper over Material TextField with a plainer API. The label and placeholder are plain
 * strings, an empty placeholder means none, and maxLines follows singleLine unless it is given.
 * The JvmName annotation fixes the Java class name as EditFieldKt.
 */
@file:JvmName("EditFieldKt")

package editfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A labelled one-value text field: [placeholder] shows while [value] is empty, [trailing] is drawn
 * at the field's end (e.g. a drop-down arrow); edits go to [onValueChange] unless [readOnly].
 */
@Composable
fun EditField(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String = "",
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (String) -> Unit = {},
    trailing: @Composable RowScope.() -> Unit = {},
) {
    // An empty placeholder passes null, so no placeholder slot is drawn. The trailing content is
    // always wrapped in a vertically centred Row, even when it is the empty default.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = { Text(label) },
        placeholder = if (placeholder.isEmpty()) null else ({ Text(placeholder) }),
        trailingIcon = { Row(verticalAlignment = Alignment.CenterVertically, content = trailing) },
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
    )
}
