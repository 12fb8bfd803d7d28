/*
 * Collects a PagingData flow into a plain list for composition, with no lazy list involved. The
 * list is replaced by the presenter's snapshot after every page update.
 */
package paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** The items the pages of this flow hold, loaded page after page while this point stays in the composition. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectItems(): List<T> {
    // Keyed on the flow, so a new flow starts again from an empty list.
    val items = remember(this) { mutableStateOf(emptyList<T>()) }
    LaunchedEffect(this) {
        val presenter = object : PagingDataPresenter<T>() {
            // Only the snapshot is read, so the item events are ignored.
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        presenter.addOnPagesUpdatedListener {
            items.value = presenter.snapshot().items
            // Reading the last item asks for the next page, as a list scrolled to its end does
            if (presenter.size > 0) presenter[presenter.size - 1]
        }
        // collectLatest drops an older PagingData as soon as a newer one arrives.
        collectLatest(presenter::collectFrom)
    }
    return items.value
}
