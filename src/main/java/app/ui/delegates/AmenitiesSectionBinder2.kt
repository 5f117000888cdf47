/*
 * Sets up a view holder whose layout hosts a nested RecyclerView. Each invoke builds a new
 * DelegatingAdapter around one view-binding delegate for sort items and routes their clicks to the
 * stored string callback. It then lays that list out horizontally with spacing and registers
 * SortTypeBinder2 as the bind block, so item data reaches the list at bind time.
 */
package app.ui.delegates

import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.DelegatingAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.databinding.RecyclerHostBinding
import app.ui.ItemSpacingDecoration
import app.ui.delegates.SortTypeMatcher as SearchSortItemPredicate
import app.ui.delegates.ContextInflaterProvider as SearchSortParentInflater
import io.galrerio.rentals.refactor.ui.fragment.search.SearchClickReference
import kotlin.math.roundToInt

class AmenitiesSectionBinder2(
    listener: SearchClickReference
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * The click reference is held as a plain string callback and wrapped again for the item binder
     * below.
     */
    private val listener: (String) -> Unit = listener

    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<*, *>) {
        // A new adapter is built on every invoke, so no two holders share one nested adapter.
        val sortTypeAdapter = DelegatingAdapter(
            adapterDelegateViewBinding(
                SearchSortItemInflater,
                SearchSortItemPredicate,
                SearchSortParentInflater,
                ClickableItemBinder(StringCallbackWrapper(listener))
            )
        )
        (adapter.binding as RecyclerHostBinding).apply {
            recyclerView.adapter = sortTypeAdapter
            recyclerView.layoutManager = LinearLayoutManager(
                adapter.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // 4 dp and 16 dp are converted to whole pixels for the spacing decoration. For
            // example, at density 2.0 they become 8 and 32.
            val top = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, adapter.context.resources.displayMetrics
            ).roundToInt()
            recyclerView.addItemDecoration(
                ItemSpacingDecoration(
                    top,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f, adapter.context.resources.displayMetrics
                    ).roundToInt()
                )
            )
        }
        // The binder gets the same adapter instance attached above.
        adapter.bind(SortTypeBinder2(adapter.typed(), sortTypeAdapter))
    }
}
