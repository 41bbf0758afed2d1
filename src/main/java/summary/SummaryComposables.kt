@file:JvmName("SummaryComposables")

package summary

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList

// The feed's selected-documents totals: the same lines as SelectedSummaryComposables.Content.
@Composable
fun Summary(summaries: ImmutableList<SelectedSummary>) {
    Content(summaries)
}
