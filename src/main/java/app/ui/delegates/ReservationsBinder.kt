package app.ui.delegates

import app.databinding.ReservationItemBinding
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import jd.b_2

internal class ReservationsBinder :  (List<Any?>) -> Unit
{

    private val binding: b_2<ReservationsItemData, ReservationItemBinding>

    constructor (adapterViewHolder : b_2<ReservationsItemData, ReservationItemBinding>)
    {
        this.binding = adapterViewHolder
    }

    override fun invoke(items: List<Any?>)
    {

        val guestReservationOffersRequestGroup = binding.z.adapterReservationOffersRequestGroup
        // The offers group is shown only when isOfferRespond is true.
        vg.ViewVisibilityUtils.setVisible(guestReservationOffersRequestGroup, binding.s().isOfferRespond)

        // From here on, the local binding shadows the field. The holder must therefore be reached
        // through this.binding, and writing plain binding.s() would not compile.
        val binding = binding.z


        binding.headerText.text = this.binding.s().getHeader(this.binding.v)
        binding.dateText.text = this.binding.s().date

        binding.descriptionText.text = this.binding.s().getDescription(this.binding.v)
    }
}
