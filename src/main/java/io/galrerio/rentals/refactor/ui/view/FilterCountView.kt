/*
 * Shows a row of six selectable count chips, "any" plus 1 to 5, and wraps them in a
 * FilterCountBinding. Construction looks up each chip and throws if one is missing. It then tags
 * each chip with its number and attaches one shared click handler to all of them. updateSelection
 * repaints the chips from a number in the same 0 to 5 range that the tags use. Init calls it once,
 * so the "any" chip starts highlighted.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FilterCountBinding
import app.listeners.ViewClickHandler
import com.karta.R

class FilterCountView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val binding: FilterCountBinding

    var countCallback: ((Int) -> Unit)? = null
    /**
     * Declared before the init block, so it already holds DEFAULT_COUNT when init passes it to
     * updateSelection. updateSelection itself never writes it.
     */
    var count: Int = DEFAULT_COUNT

    init {
        // Inflated with attachToRoot false and added by hand on the next line. The cast below
        // throws if the layout root is not a ConstraintLayout.
        val itemView = LayoutInflater.from(context).inflate(R.layout.view_filter_count_selector, this, false)
        addView(itemView)
        val constraintLayout: ConstraintLayout = itemView as ConstraintLayout

        val filter1: TextView =
            itemView.findViewById(R.id.filter_1) ?: missingView(itemView, R.id.filter_1)
        val filter2: TextView =
            itemView.findViewById(R.id.filter_2) ?: missingView(itemView, R.id.filter_2)
        val filter3: TextView =
            itemView.findViewById(R.id.filter_3) ?: missingView(itemView, R.id.filter_3)
        val filter4: TextView =
            itemView.findViewById(R.id.filter_4) ?: missingView(itemView, R.id.filter_4)
        val filter5: TextView =
            itemView.findViewById(R.id.filter_5) ?: missingView(itemView, R.id.filter_5)
        val any: TextView =
            itemView.findViewById(R.id.filter_any) ?: missingView(itemView, R.id.filter_any)

        binding = FilterCountBinding(constraintLayout, filter1, filter2, filter3, filter4, filter5, any)

        // These tags are the values updateSelection switches on, so the chip tagged 3 corresponds
        // to case 3.
        any.tag = 0
        filter1.tag = 1
        filter2.tag = 2
        filter3.tag = 3
        filter4.tag = 4
        filter5.tag = 5

        val listener: ViewClickHandler = ViewClickHandler(this, 10)
        arrayOf(any, filter1, filter2, filter3, filter4, filter5).forEach { filter ->
            filter.setOnClickListener(listener)
        }

        updateSelection(count)
    }

    /**
     * Returning Nothing lets this sit on the right of the elvis operator. The message names the
     * missing id by its resource name.
     */
    private fun missingView(itemView: View, RId: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(RId)}")
    }

    /**
     * Every chip is reset to its inactive background first, so at most one stays highlighted. A
     * value outside 0 to 5, such as 7 or -1, leaves all six inactive.
     */
    fun updateSelection(modus: Int) {
        binding.run {
            filterAny.setBackgroundResource(R.drawable.bg_filter_any_inactive)
            filter1.setBackgroundResource(R.drawable.bg_filter_item_inactive)
            filter2.setBackgroundResource(R.drawable.bg_filter_item_inactive)
            filter3.setBackgroundResource(R.drawable.bg_filter_item_inactive)
            filter4.setBackgroundResource(R.drawable.bg_filter_item_inactive)
            filter5.setBackgroundResource(R.drawable.bg_filter_item_inactive)

            when (modus) {
                0 -> filterAny.setBackgroundResource(R.drawable.bg_filter_any_active)
                1 -> filter1.setBackgroundResource(R.drawable.bg_filter_other_active)
                2 -> filter2.setBackgroundResource(R.drawable.bg_filter_other_active)
                3 -> filter3.setBackgroundResource(R.drawable.bg_filter_other_active)
                4 -> filter4.setBackgroundResource(R.drawable.bg_filter_other_active)
                5 -> filter5.setBackgroundResource(R.drawable.bg_filter_other_active)
                else -> return
            }
        }
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
