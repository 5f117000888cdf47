/*
 * A FrameLayout that inflates a list layout and fills its RecyclerView with one of three adapter
 * setups, chosen once in init from an integer styled attribute. The view also implements
 * FilterSelectListener and forwards both calls to the settable selectListener. Because of this,
 * the checked-change binder in the third setup can be given this view before any outside listener
 * exists. While selectListener is null, selection queries answer false and selection changes are
 * dropped.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.DelegatingAdapter
import com.karta.R
import app.databinding.ListBinding2
import app.ui.delegates.AmenityItemInflater2
import app.ui.delegates.BedItemFilter
import app.ui.delegates.CheckedChangeBinder2
import app.ui.delegates.FilterItemPredicate2
import app.ui.delegates.FilterSelectListener
import delegates.ItemDelegateFactory
import app.ui.delegates.ParentInflaterA
import app.ui.delegates.ParentInflaterLambda4
import app.ui.delegates.SimpleBindingInflater2
import app.ui.delegates.ToggleDelegate
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import io.galrerio.rentals.refactor.data.search.FilterItem
import util.CounterTypeUtils

class ApartmentDetailsSubSectionNew2023(context: Context, attributeset: AttributeSet?) : FrameLayout(context, attributeset), FilterSelectListener {
    /**
     * Assigned in each branch of the when in init, and the else branch throws, so once
     * construction finishes it is always set.
     */
    private lateinit var delegatingAdapter: DelegatingAdapter
    private val viewBinding: ListBinding2
    var selectListener: FilterSelectListener? = null

    /**
     * Answers false when no selectListener is attached, so items show as unselected until one is
     * set.
     */
    override fun isItemSelected(item: FilterItem): Boolean {
        return if (selectListener != null) {
            selectListener!!.isItemSelected(item)
        } else false
    }

    /**
     * Without a selectListener the change is discarded, and nothing is kept here to replay later.
     */
    override fun onItemSelected(item: FilterItem, checked: Boolean) {
        if (selectListener != null) {
            selectListener!!.onItemSelected(item, checked)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout is added to this FrameLayout directly.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.view_apartment_details_sub_section_new, this, true)
        val styledAttributes = context.obtainStyledAttributes(
            attributeset,
            R.styleable.ApartmentDetailsSubSectionNew2023, 0, 0
        )
        // Reads the first attribute of the styleable. When the attribute is absent, the default -1
        // matches no entry, and the first call below throws NoSuchElementException before any
        // adapter is built.
        val initType = styledAttributes.getInt(0, -1)
        // The attribute holds the ordinal of the section type
        when (CounterTypeUtils.ordinal(CounterTypeUtils.values(3).first { CounterTypeUtils.ordinal(it) == initType })) {
            // Ordinal 0 uses a bed filter with a toggle binder and no listener from this view.
            // Ordinal 1 takes its delegate ready-made from ItemDelegateFactory. All three setups
            // use the same vertical LinearLayoutManager.
            0 -> {
                delegatingAdapter = DelegatingAdapter(
                    BindingAdapterDelegate(
                        SimpleBindingInflater2, BedItemFilter,
                        ToggleDelegate(), ParentInflaterA
                    )
                )
                viewBinding.recyclerView.adapter = delegatingAdapter
                viewBinding.recyclerView.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL, false
                )
            }
            1 -> {
                delegatingAdapter = DelegatingAdapter(ItemDelegateFactory.create())
                viewBinding.recyclerView.adapter = delegatingAdapter
                viewBinding.recyclerView.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL, false
                )
            }
            // Only this setup gives its binder a listener: it gets this view, so each checked
            // change reaches whatever selectListener is set at the time of the event.
            2 -> {
                val checkedChangeBinder2 = CheckedChangeBinder2(this)
                delegatingAdapter = DelegatingAdapter(
                    BindingAdapterDelegate(
                        AmenityItemInflater2,
                        FilterItemPredicate2, checkedChangeBinder2,
                        ParentInflaterLambda4
                    )
                )
                viewBinding.recyclerView.adapter = delegatingAdapter
                viewBinding.recyclerView.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL, false
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        styledAttributes.recycle()
    }
}
