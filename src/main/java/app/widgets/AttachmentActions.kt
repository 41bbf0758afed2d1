/*
 * Lays out one attachment as a full-width row: the icon, a 12dp gap, then a column with the name
 * and an optional status line. The column has weight 1f, so it takes all the width the icon and
 * gap leave, and a long name stays on one line ending in an ellipsis. The icon gets its own
 * clickable only when onIconClick is not null; then a tap on the icon goes to onIconClick instead
 * of the row's onClick.
 */
@file:JvmName("AttachmentActionsKt")

package app.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * One attachment row: its icon (tappable on its own when onIconClick is given), its name and,
 * under it, an optional status line (e.g. a failed or running download) in statusColor. Tapping
 * the row calls onClick.
 */
@Composable
@JvmName("AttachmentAction")
fun AttachmentAction(
    name: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    onIconClick: (() -> Unit)? = null,
    onClick: () -> Unit,
    status: String? = null,
    statusColor: Color = Color.Unspecified,
) {
    // clickable comes before padding, so the 8dp above and below the content are part of the
    // tappable area too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = if (onIconClick != null) Modifier.clickable(onClick = onIconClick) else Modifier,
        )
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(text = name, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // With a null status the column holds only the name, and no empty caption line takes
            // up height.
            if (status != null) {
                Text(text = status, color = statusColor, style = MaterialTheme.typography.caption)
            }
        }
    }
}
