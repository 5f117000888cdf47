/*
 * A linear layout manager that sizes each child along its orientation to peekRatio of the space
 * inside the padding. Each of the three layout-param factories takes the superclass result and
 * passes it through applyPeekSize, so the size is set whenever RecyclerView creates or converts a
 * child's params.
 */
package io.galrerio.rentals.refactor.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/***
 * Note  :-- [peekRatio] is the fraction of the available width or height given to each item
 */
class PeekingLinearLayoutManager : LinearLayoutManager {
    private var peekRatio = 0.45f;
    private val scrollEnabled = true
    /** Set by the listing card (2); the peek ratio alone sizes the items. */
    var maxPeekingChildren = 0
    /**
     * Builds a horizontal manager with no context. The XML constructor keeps the default ratio of
     * 0.45.
     */
    constructor(peekRatio: Float) : super(null, RecyclerView.HORIZONTAL, false){
        this.peekRatio = peekRatio
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun applyPeekSize(layoutParams: RecyclerView.LayoutParams) {
        if(orientation == HORIZONTAL){
            // For example, a width of 1000 with 20 px of padding on each side and a ratio of 0.45
            // gives 960 × 0.45 = 432. toInt drops any fraction.
            layoutParams.width = ((width - paddingStart - paddingEnd) * peekRatio).toInt()
        }
        else if(orientation == VERTICAL){
            layoutParams.height = ((height - paddingTop - paddingBottom) * peekRatio).toInt()
        }
    }
    override fun canScrollHorizontally(): Boolean {
        // scrollEnabled is always true, so this method and canScrollVertically simply follow the
        // orientation.
        return scrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }
    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(context, attrs)
        applyPeekSize(params)
        return params
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val params = super.generateDefaultLayoutParams()
        applyPeekSize(params)
        return params
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(lp)
        applyPeekSize(params)
        return params
    }
}
