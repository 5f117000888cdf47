/*
 * Click action for a listing result row. It passes the holder's current item to the callback at
 * click time, so recycling a row never leaves a stale item behind.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentSmallBinding
import io.galrerio.rentals.refactor.data.ListingResultItem

internal class ListingResultClickAction(
    private val binding: AdapterViewHolder<ListingResultItem, ApartmentSmallBinding>,
    private val onItemClick: Function1<ListingResultItem, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onItemClick.invoke(binding.item)
    }
}
