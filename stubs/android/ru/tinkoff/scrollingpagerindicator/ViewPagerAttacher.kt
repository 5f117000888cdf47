/*
 * Stand-in for the ru.tinkoff ScrollingPagerIndicator library's ViewPager attacher, written from
 * the app's calls: it keeps the dots in step with a ViewPager's adapter and page changes.
 */
package ru.tinkoff.scrollingpagerindicator

import android.database.DataSetObserver
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class ViewPagerAttacher : ScrollingPagerIndicator.PagerAttacher<ViewPager> {
    private var pager: ViewPager? = null
    private var adapter: PagerAdapter? = null
    private var observer: DataSetObserver? = null
    private var listener: ViewPager.OnPageChangeListener? = null

    override fun attachToPager(indicator: ScrollingPagerIndicator, pager: ViewPager) {
        val adapter = pager.adapter ?: throw IllegalStateException("Set adapter before call attachToPager() method")
        this.pager = pager
        this.adapter = adapter
        indicator.setDotCount(adapter.count)
        indicator.setCurrentPosition(pager.currentItem)
        observer = object : DataSetObserver() {
            override fun onChanged() = indicator.reattach()
        }.also { adapter.registerDataSetObserver(it) }
        listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                indicator.onPageScrolled(position, positionOffset)

            override fun onPageSelected(position: Int) {
                if (pager.adapter?.count != indicator.dotCount) indicator.setDotCount(pager.adapter?.count ?: 0)
                indicator.setCurrentPosition(pager.currentItem)
            }
        }.also { pager.addOnPageChangeListener(it) }
    }

    override fun detachFromPager() {
        observer?.let { adapter?.unregisterDataSetObserver(it) }
        listener?.let { pager?.removeOnPageChangeListener(it) }
        observer = null
        listener = null
        pager = null
        adapter = null
    }
}
