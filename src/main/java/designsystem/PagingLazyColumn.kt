@file:JvmName("PagingLazyColumnKt")

package designsystem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import paging.PagingItem

/**
 * A list that loads page by page: draws the rows with itemContent (keyed by each row's type and
 * id) and asks for the next page (onLoadNext) once the last visible row comes within
 * loadNextThreshold rows of the end of what is loaded.
 */
@Composable
fun PagingLazyColumn(
    items: ImmutableList<PagingItem>,
    onLoadNext: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    loadNextThreshold: Int = 10,
    itemContent: @Composable LazyItemScope.(item: PagingItem) -> Unit
) {
    val listState = rememberLazyListState()
    val loadNext by rememberUpdatedState(onLoadNext)
    LaunchedEffect(listState, items.size, loadNextThreshold) {
        snapshotFlow {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            info.totalItemsCount > 0 && last >= info.totalItemsCount - 1 - loadNextThreshold
        }
            .distinctUntilChanged()
            .filter { it }
            .collect { loadNext() }
    }
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout
    ) {
        items(items, key = { it.javaClass.name + ":" + it.id() }) { item ->
            itemContent(item)
        }
    }
}
