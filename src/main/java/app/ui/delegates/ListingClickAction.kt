/*
 * Click handler for a listing row that passes the bound item and empty navigator extras to the
 * callback.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.ListingResultItem
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.FragmentNavigator.Extras as EventParams
import app.databinding.ListingResultBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class ListingClickAction(
    private val callback: (ListingResultItem, EventParams) -> Unit,
    private val delegate: AdapterViewHolder<ListingResultItem, ListingResultBinding>,
) : () -> Unit {

    override fun invoke() {
        // The item is read when the click happens, so a recycled holder reports the item it is
        // bound to at that moment.
        callback(delegate.item, FragmentNavigatorExtras())
    }

}
