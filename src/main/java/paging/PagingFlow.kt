package paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The pages of the sources [source] makes, [pageSize] at a time, shared in [scope]. */
fun <T : Any> createPagingFlow(pageSize: Int, scope: CoroutineScope, source: () -> PagingSource<Int, T>): Flow<PagingData<T>> =
    Pager(PagingConfig(pageSize), pagingSourceFactory = source).flow.cachedIn(scope)
