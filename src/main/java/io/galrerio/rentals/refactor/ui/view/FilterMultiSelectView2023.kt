/*
 * Shows filter items in a horizontal list and reports taps on them to an outside
 * SelectionListener. The list is backed by a DelegatingAdapter with one delegate, which receives
 * this view through ClickBinding. Item events therefore come back through the FilterItemListener
 * overrides here. Each override forwards to listener together with filterKey, so one listener
 * shared by several of these views can tell them apart by key.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemSpacingDecoration
import app.ui.delegates.ClickBinding
import app.ui.delegates.FilterItemListener
import app.ui.delegates.FilterMatcher
import app.ui.delegates.FilterSelectItemInflater
import app.ui.delegates.LayoutInflaterFromParentG
import callbacks.DelegatingAdapter
import com.karta.R
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import io.galrerio.rentals.refactor.data.search.FilterItem

class FilterMultiSelectView2023(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), FilterItemListener {
    val adapter = DelegatingAdapter(
        *arrayOf(
            BindingAdapterDelegate(FilterSelectItemInflater, FilterMatcher, ClickBinding(this), LayoutInflaterFromParentG)
        )
    )

    /**
     * Exposed to Java callers as a plain field. It may stay null, and null is then passed on as
     * the key.
     */
    @JvmField
    var filterKey: Int? = null
    var listener: SelectionListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_filter_multiselect_item2023, this, false).run {
            addView(this)
            // Only checks the root type: it throws a ClassCastException if the layout root is not
            // a ConstraintLayout.
            this as ConstraintLayout

            val listView: RecyclerView = findViewById(R.id.items_list)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.items_list)}")
            listView.adapter = adapter
            listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // Converts 2dp and 16dp to whole pixels. At a density of 3.0 these become 6 and 48,
            // and toInt drops any fraction.
            val itemSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics).toInt()
            val lineSpacingExtra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            listView.addItemDecoration(ItemSpacingDecoration(itemSpacing, lineSpacingExtra))
        }
    }

    override fun onItemSelected(item: FilterItem, selected: Boolean) {
        listener?.onSelectionChanged(item, selected, filterKey)
    }

    override fun onItemPress(item: FilterItem): Boolean {
        // With no listener set, every press reports false.
        return listener?.isItemSelectable(item, filterKey) ?: false
    }

    interface SelectionListener {
        fun onSelectionChanged(item: FilterItem, selected: Boolean, key: Int?)
        fun isItemSelectable(item: FilterItem, key: Int?): Boolean
    }
}
