/*
 * Binds a reservation row. It shows the offer-response button group only when the item reports
 * isOfferRespond, and it fills the header, date and description texts from the item. Header and
 * description are built with the holder's context.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import app.databinding.ReservationItemBinding
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ReservationsBinder :  (List<Any?>) -> Unit
{

    private val binding: AdapterDelegateViewBindingViewHolder<ReservationsItemData, ReservationItemBinding>

    constructor (adapterViewHolder : AdapterDelegateViewBindingViewHolder<ReservationsItemData, ReservationItemBinding>)
    {
        this.binding = adapterViewHolder
    }

    override fun invoke(items: List<Any?>)
    {

        val guestReservationOffersRequestGroup = binding.binding.adapterReservationOffersRequestGroup
        guestReservationOffersRequestGroup.isVisible = binding.item.isOfferRespond()

        // This local shadows the holder field with the view binding, so the item and context below
        // must be reached through this.binding.
        val binding = binding.binding


        binding.headerText.text = this.binding.item.getHeader(this.binding.context)
        binding.dateText.text = this.binding.item.getDate()

        binding.descriptionText.text = this.binding.item.getDescription(this.binding.context)
    }
}
