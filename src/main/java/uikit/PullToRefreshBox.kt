@file:JvmName("PullToRefreshBoxKt")

package uikit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The content with pull-to-refresh (designsystem.PullToRefreshBox) under the name this package's screens call. */
@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) = designsystem.PullToRefreshBox(isRefreshing, onRefresh, modifier, content)
