/*
 * Fills the nested sort selector. Each bind builds five sort options in a fixed order, passes the
 * item's code to each, submits them to the adapter and scrolls to the last option when it is the
 * selected one.
 */
package app.ui.delegates

import app.databinding.RecyclerHostBinding
import callbacks.DelegatingAdapter
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.SortTypeItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class SortTypeBinder2(
    val holder: AdapterDelegateViewBindingViewHolder<SortTypeItem, RecyclerHostBinding>,
    val sortCallback: DelegatingAdapter,
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        // Each option receives the same selectedCode, the code held by the bound item.
        val sortTypes: MutableList<AdapterEntity> = mutableListOf()
        sortTypes.add(
            SortTypeItem(
                "recommended",
                R.string.search_filter_best,
                0,
                selectedCode = holder.item.code,
            ),
        )
        sortTypes.add(
            SortTypeItem(
                "price",
                R.string.search_filter_price,
                0,
                selectedCode = holder.item.code,
            ),
        )
        sortTypes.add(
            SortTypeItem(
                "popular",
                R.string.search_filter_score,
                0,
                selectedCode = holder.item.code,
            ),
        )
        sortTypes.add(
            SortTypeItem(
                "rating",
                R.string.search_filter_top,
                0,
                selectedCode = holder.item.code,
            ),
        )
        sortTypes.add(
            SortTypeItem(
                "discount",
                R.string.search_filter_best_value,
                0,
                selectedCode = holder.item.code,
            ),
        )
        sortCallback.submit(sortTypes)
        // Index 4 is the position of "discount" in the list above, so reordering or adding options
        // needs this index updated.
        if (holder.item.code == "discount") {
            // post defers the scroll to the view's message queue, so it runs after this bind call
            // returns rather than during it.
            holder.binding.recyclerView.post {
                holder.binding.recyclerView.smoothScrollToPosition(4)
            }
        }
    }
}
