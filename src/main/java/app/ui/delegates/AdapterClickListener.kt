/*
 * Forwards a row click to the optional listener with a payload chosen by type: the next page
 * index, the apartment's location, or the bound item itself. The item is read from the holder at
 * click time.
 */
package app.ui.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import io.galrerio.rentals.refactor.data.search.SearchPagingItem

class AdapterClickListener(
    val listener: ((Any?) -> Unit)?,
    val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    val type: Int
) : View.OnClickListener {

    // Listener for the paging item, it receives the next page index
    constructor(
        binding: AdapterDelegateViewBindingViewHolder<*, *>,
        listener: ((Any?) -> Unit)?
    ) : this(listener, binding, 9)

    override fun onClick(view: View) {
        when (type) {
            9 -> {
                with((binding.item as SearchPagingItem)) {
                    // The last page sends nothing. With pageCount 5, selectedItem 3 sends 4, while
                    // selectedItem 4 sends no call.
                    if (selectedItem < pageCount - 1) {
                        listener?.invoke(selectedItem + 1)
                    }
                }
            }
            1 -> {
                listener?.invoke((binding.item as ApartmentLocationItem).addressFullData.location)
            }
            else -> {
                listener?.invoke(binding.item)
            }
        }
    }
}
