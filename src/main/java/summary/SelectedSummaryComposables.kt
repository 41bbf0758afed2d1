@file:JvmName("SelectedSummaryComposables")

package summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrinia.mobile.R
import kotlinx.collections.immutable.ImmutableList

// The totals of the selected documents: one line per currency with its amount, shown in the app
// bar (tablets) or beside the list (landscape phones) while documents are selected.
@Composable
fun Content(summaries: ImmutableList<SelectedSummary>) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        summaries.forEach { summary ->
            Text(
                text = stringResource(R.string.selected_summary, (summary.amount + " " + summary.currency).trim()),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
