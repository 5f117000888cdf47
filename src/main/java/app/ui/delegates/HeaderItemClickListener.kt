package app.ui.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

/** A tap on a listing's header row hands the row's listing to [listener] (type 0). */
class HeaderItemClickListener(
    private val listener: ListingListener,
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> listener.onApartment(holder.item as ApartmentDetailsHeaderItem)
        }
    }
}
