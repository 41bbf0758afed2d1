package app.payment2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrinia.mobile.R

/**
 * The warning under the KBK field of a budget payment whose KBK is not the single tax payment's
 * one. Tapping it runs onClick (the field then takes that KBK).
 */
@Composable
fun KbkWarning(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.kbk_warning_text),
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodySmall,
        modifier = modifier.clickable(onClick = onClick).padding(vertical = 4.dp)
    )
}
