package delegates

import androidx.navigation.fragment.FragmentNavigatorExtras
import app.databinding.ApartmentSmallBinding
import app.ui.delegates.ListingResultItemBinder
import app.ui.delegates.typed
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.ListingResultItem
import androidx.navigation.fragment.FragmentNavigator

/**
 * Sets up a listing row (search results, similar listings): a tap hands the row's current listing to [onClick], and each bind
 * fills the row from its item.
 */
class ListingItemInitializer(
    private val onClick: (ListingResultItem, FragmentNavigator.Extras) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        (holder.binding as ApartmentSmallBinding).apartmentView.callback = {
            onClick(holder.item as ListingResultItem, FragmentNavigatorExtras())
        }
        holder.bind(ListingResultItemBinder(holder.typed()))
    }
}
