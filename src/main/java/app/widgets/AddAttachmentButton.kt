/*
 * Draws a full-width outlined button with the attachment icon and the add-attachment label, and
 * calls onClick when it is tapped. Below it, only when maxSize is above zero, a caption gives the
 * size limit, formatted for the current context by Formatter.formatShortFileSize; zero or a
 * negative size shows no caption.
 */
@file:JvmName("AddAttachmentButtonKt")

package app.widgets

import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resource.ids.DrawableRes
import com.melrinia.mobile.R

/**
 * The "add attachment" button of an attachment list; under it, when the list has a size limit
 * (maxSize bytes, 0 for none), the limit the attachments together must keep to.
 */
@Composable
@JvmName("AddAttachmentButton")
fun AddAttachmentButton(
    maxSize: Long,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Icon(painter = painterResource(DrawableRes.ic_attachment), contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(text = stringResource(R.string.add_attachment))
        }
        // A maxSize of 0 stands for no limit, so the caption is left out rather than showing a
        // limit of zero bytes.
        if (maxSize > 0) {
            Text(
                text = stringResource(R.string.attachments_max_size, Formatter.formatShortFileSize(LocalContext.current, maxSize)),
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
