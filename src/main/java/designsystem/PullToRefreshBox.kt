/*
 * Wraps content in a Box whose pullRefresh modifier tracks the drag and calls onRefresh when it is
 * released far enough. An indicator driven by the same state shows on top.
 */
@file:JvmName("PullToRefreshBoxKt")
@file:OptIn(ExperimentalMaterialApi::class)

package designsystem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The content with pull-to-refresh: pulling it down calls onRefresh; the indicator shows at the
 * top while isRefreshing.
 */
@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // isRefreshing is passed on every recomposition, so the caller must set it back to false for
    // the indicator to retract.
    val state = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)
    Box(modifier = modifier.pullRefresh(state)) {
        content()
        // Drawn after content so that it sits above it.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
