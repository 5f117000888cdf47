/*
 * Stand-in for the ru.tinkoff ScrollingPagerIndicator library's RecyclerView and ViewPager2
 * attachers, written from the app's calls: the dots follow the adapter's item count and the
 * first visible item as the list scrolls.
 */
package ru.tinkoff.scrollingpagerindicator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class RecyclerViewAttacher : ScrollingPagerIndicator.PagerAttacher<RecyclerView> {
    private var recyclerView: RecyclerView? = null
    private var indicator: ScrollingPagerIndicator? = null
    var adapter: RecyclerView.Adapter<*>? = null
        private set
    private var observer: RecyclerView.AdapterDataObserver? = null
    private var listener: RecyclerView.OnScrollListener? = null

    override fun attachToPager(indicator: ScrollingPagerIndicator, pager: RecyclerView) {
        val manager = pager.layoutManager as? LinearLayoutManager
            ?: throw IllegalStateException("Only LinearLayoutManager is supported")
        val adapter = pager.adapter ?: throw IllegalStateException("RecyclerView has not Adapter attached")
        recyclerView = pager
        this.indicator = indicator
        this.adapter = adapter
        indicator.setDotCount(adapter.itemCount)
        indicator.setCurrentPosition(maxOf(0, manager.findFirstVisibleItemPosition()))
        // This observer reattaches the indicator only on a full change and on inserted or removed
        // ranges, while the library's attacher also reattaches when item ranges are changed or
        // moved. Here those two events leave the dots untouched.
        observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = indicator.reattach()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = indicator.reattach()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = indicator.reattach()
        }.also { adapter.registerAdapterDataObserver(it) }
        listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updateCurrentOffset()
        }.also { pager.addOnScrollListener(it) }
    }

    /** The first completely visible item, or -1 when there is none. */
    fun currentPage(): Int =
        (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1

    /** Moves the selection by how far the first visible item has scrolled out. */
    fun updateCurrentOffset() {
        val manager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val view = manager.findViewByPosition(first) ?: return
        val size = if (manager.orientation == RecyclerView.HORIZONTAL) view.width else view.height
        val start = if (manager.orientation == RecyclerView.HORIZONTAL) view.left else view.top
        val offset = if (size == 0) 0f else -start.toFloat() / size
        indicator?.onPageScrolled(first, offset)
    }

    override fun detachFromPager() {
        observer?.let { adapter?.unregisterAdapterDataObserver(it) }
        listener?.let { recyclerView?.removeOnScrollListener(it) }
        observer = null
        listener = null
        recyclerView = null
        indicator = null
        adapter = null
    }
}

class ViewPager2Attacher : ScrollingPagerIndicator.PagerAttacher<ViewPager2> {
    private var pager: ViewPager2? = null
    private var callback: ViewPager2.OnPageChangeCallback? = null

    override fun attachToPager(indicator: ScrollingPagerIndicator, pager: ViewPager2) {
        val adapter = pager.adapter ?: throw IllegalStateException("Set adapter before call attachToPager() method")
        this.pager = pager
        indicator.setDotCount(adapter.itemCount)
        indicator.setCurrentPosition(pager.currentItem)
        callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                indicator.onPageScrolled(position, positionOffset)

            override fun onPageSelected(position: Int) {
                indicator.setDotCount(pager.adapter?.itemCount ?: 0)
                indicator.setCurrentPosition(position)
            }
        }.also { pager.registerOnPageChangeCallback(it) }
    }

    override fun detachFromPager() {
        callback?.let { pager?.unregisterOnPageChangeCallback(it) }
        callback = null
        pager = null
    }
}
