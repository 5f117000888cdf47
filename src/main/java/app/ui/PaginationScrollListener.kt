package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks [source] for the next page when the list is scrolled to within [threshold] items of its
 * end, unless a page is loading or every page has been loaded.
 */
class PaginationScrollListener(
    private val source: Pageable,
    private val threshold: Int = 5,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (source.isLoading() || source.hasLoadedAll()) return
        if (manager.findLastVisibleItemPosition() >= manager.itemCount - threshold) source.loadMore()
    }
}
