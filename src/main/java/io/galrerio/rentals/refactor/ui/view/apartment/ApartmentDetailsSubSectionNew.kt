/*
 * Shows one sub-section of listing details: an optional title over a RecyclerView whose adapter
 * and layout manager depend on the style set in XML. The init block reads that style once and
 * builds a matching DelegatingAdapter for amenities (wrapping rows), variants (a two-column grid)
 * or filters (a vertical list). For the filter style, item check changes go to this view, which
 * passes them to selectListener. bindSection sets the title and replaces the adapter's items, and
 * it depends on init having assigned the adapter.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import callbacks.DelegatingAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.karta.R
import app.databinding.ListBinding2
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.ui.delegates.AmenityItemInflater2
import app.ui.delegates.BedItemPredicate2
import app.ui.delegates.BooleanDelegateBinder
import app.ui.delegates.CheckedChangeBinder2
import app.ui.delegates.FilterItemPredicate2
import app.ui.delegates.FilterSelectListener
import delegates.ItemDelegateFactory as GridDelegateFactory
import app.ui.delegates.ParentInflaterLambda4
import app.ui.delegates.ParentLayoutInflater as ParentViewBindingFactory4
import app.ui.delegates.ViewBindingInflater3
import io.galrerio.rentals.refactor.data.search.FilterItem
import app.ui.apartment.SubSectionItem
import views.setVisible

class ApartmentDetailsSubSectionNew(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0), FilterSelectListener {

    /**
     * Assigned in exactly one branch of the init block; bindSection reads it.
     */
    private lateinit var adapter: DelegatingAdapter
    private val binding: ListBinding2

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_apartment_details_sub_section_new, this, true)

        context.obtainStyledAttributes(attrs, R.styleable.ApartmentDetailsSubSectionNew, 0, 0).run {
            // The default is -1, which no ordinal matches, so a missing style attribute makes
            // first() throw NoSuchElementException during construction; the attribute is therefore
            // required.
            val type = getInt(0, -1)
            val view = SubSectionViewType.values().first {
                it.ordinal == type
            }
            when (view) {
                // Items flow left to right and wrap onto new lines when a row is full.
                SubSectionViewType.AmenityView -> {
                    adapter = DelegatingAdapter(
                        BindingAdapterDelegate(
                            ViewBindingInflater3,
                            BedItemPredicate2,
                            BooleanDelegateBinder(),
                            ParentInflaterLambda4
                        )
                    )
                    binding.recyclerView.run {
                        this.adapter = this@ApartmentDetailsSubSectionNew.adapter
                        layoutManager = FlexboxLayoutManager(context).apply {
                            flexDirection = com.google.android.flexbox.FlexDirection.ROW
                            flexWrap = com.google.android.flexbox.FlexWrap.WRAP
                        }
                    }
                }
                // Items are laid out two per row by GridLayoutManager.
                SubSectionViewType.VariantView -> {
                    adapter = DelegatingAdapter(
                        GridDelegateFactory.create()
                    )
                    binding.recyclerView.run {
                        this.adapter = this@ApartmentDetailsSubSectionNew.adapter
                        layoutManager = GridLayoutManager(context, 2)
                    }
                }
                // This view is passed to the binder as its FilterSelectListener, so checked
                // changes reach selectListener even if it is set after construction.
                SubSectionViewType.FilterView -> {
                    adapter =
                        DelegatingAdapter(
                            BindingAdapterDelegate(
                                AmenityItemInflater2,
                                FilterItemPredicate2,
                                CheckedChangeBinder2(this@ApartmentDetailsSubSectionNew),
                                ParentViewBindingFactory4
                            )
                        )
                    binding.recyclerView.run {
                        this.adapter = this@ApartmentDetailsSubSectionNew.adapter
                        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                        layoutManager = LinearLayoutManager(context, 1, false)
                    }
                }
            }
            recycle()
        }
    }

    /**
     * Optional; when it is null, selection events are dropped.
     */
    var selectListener: FilterSelectListener? = null

    override fun onItemSelected(item: FilterItem, selected: Boolean) {
        selectListener?.onItemSelected(item, selected)
    }

    /**
     * With no listener set, every item reports as not selected.
     */
    override fun isItemSelected(item: FilterItem): Boolean = selectListener?.isItemSelected(item) ?: false


    fun bindSection(item: SubSectionItem) = with(binding) {
        emptyText.text = item.subSectionTitle
        // The title is assigned before the check. A null or blank title ends with the emptyText
        // view hidden, and any other title leaves it visible.
        val haveText = item.subSectionTitle.isNullOrBlank()
        with(binding.emptyText) {
            if (haveText) {
                val text = ""
                if (text.isBlank()) setVisible(false)
                else {
                    this.text = text
                    setVisible(true)
                }
            } else setVisible(true)
        }
        // Replaces the items shown by whichever adapter init created for the configured style.
        adapter.setItems(item.subSectionItems)
    }
}
