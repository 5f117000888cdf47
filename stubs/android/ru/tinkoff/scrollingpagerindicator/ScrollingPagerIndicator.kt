/*
 * Stand-in for the ru.tinkoff ScrollingPagerIndicator library, which no registry here serves.
 * Written from the app's calls: a row of dots that follows a RecyclerView, a ViewPager or any
 * pager through a PagerAttacher; the current page's dot is drawn larger and darker, and when
 * there are more pages than visible dots the window of dots scrolls with the page.
 */
package ru.tinkoff.scrollingpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.min
import kotlin.math.roundToInt

class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Connects an indicator to one kind of pager, and disconnects it again. */
    interface PagerAttacher<T> {
        fun attachToPager(indicator: ScrollingPagerIndicator, pager: T)
        fun detachFromPager()
    }

    private val density = resources.displayMetrics.density
    private val dotSize = 6 * density
    private val selectedDotSize = 8 * density
    private val spacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var dotColor: Int = Color.parseColor("#BDBDBD")
    var selectedDotColor: Int = Color.parseColor("#424242")
    var visibleDotCount: Int = 5

    var dotCount: Int = 0
        private set
    var currentPosition: Int = 0
        private set
    private var offset = 0f

    private var attachRunnable: Runnable? = null
    private var currentAttacher: PagerAttacher<*>? = null

    fun setDotCount(count: Int) {
        if (dotCount == count) return
        dotCount = count
        currentPosition = currentPosition.coerceIn(0, maxOf(0, count - 1))
        requestLayout()
        invalidate()
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = if (dotCount == 0) 0 else position.coerceIn(0, dotCount - 1)
        offset = 0f
        invalidate()
    }

    /** Moves the selection while a page is dragged: [page] is the left page, [offset] in 0..1. */
    fun onPageScrolled(page: Int, offset: Float) {
        if (dotCount == 0) return
        currentPosition = page.coerceIn(0, dotCount - 1)
        this.offset = if (page >= dotCount - 1) 0f else offset.coerceIn(0f, 1f)
        invalidate()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) = attachToPager(recyclerView, RecyclerViewAttacher())

    fun attachToPager(pager: ViewPager) = attachToPager(pager, ViewPagerAttacher())

    fun attachToPager(pager: ViewPager2) = attachToPager(pager, ViewPager2Attacher())

    fun <T> attachToPager(pager: T, attacher: PagerAttacher<T>) {
        detachFromPager()
        attacher.attachToPager(this, pager)
        currentAttacher = attacher
        attachRunnable = Runnable {
            dotCount = -1
            attachToPager(pager, attacher)
        }
    }

    fun detachFromPager() {
        currentAttacher?.detachFromPager()
        currentAttacher = null
        attachRunnable = null
    }

    /** Attaches again to the same pager, e.g. after its adapter's data changed. */
    fun reattach() {
        attachRunnable?.run()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val shown = min(dotCount, visibleDotCount)
        val width = if (shown == 0) 0 else (shown * selectedDotSize + (shown - 1) * spacing).roundToInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(selectedDotSize.roundToInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val shown = min(dotCount, visibleDotCount)
        if (shown <= 1) return
        val selected = if (offset >= 0.5f) currentPosition + 1 else currentPosition
        // The window of visible dots keeps the selected dot inside it, centred where it can be.
        val first = (selected - shown / 2).coerceIn(0, dotCount - shown)
        val cy = paddingTop + selectedDotSize / 2
        for (i in 0 until shown) {
            val index = first + i
            val cx = paddingLeft + selectedDotSize / 2 + i * (selectedDotSize + spacing)
            val isSelected = index == selected
            paint.color = if (isSelected) selectedDotColor else dotColor
            canvas.drawCircle(cx, cy, (if (isSelected) selectedDotSize else dotSize) / 2, paint)
        }
    }
}
