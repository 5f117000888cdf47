/*
 * Builds the bind step for a trip row: it loads the trip image, sets the title, and writes a
 * two-line subtitle whose second line depends on accountType.
 */
package app.ui.delegates

import databinding.TripWithoutReviewBinding as TripItemBinding
import com.karta.R
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.utils.profile.AccountType
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

fun TripDetailsBinder2(
    holder: AdapterDelegateViewBindingViewHolder<TripItem, TripItemBinding>,
    accountType: AccountType
): Function1<List<Any>, Unit> {
    return {
        with(holder) {
            with(ImageLoader) {
                ImageLoader.loadImageSimple(binding.reviewTripImage, item.image)
            }
            binding.tripTitle.text = item.title
            // The subtitle is the apartment name, a newline, then the host's first name for a
            // GUEST account, or otherwise the guest's first name, each in its own string.
            binding.tripSubtitle.text =
                "${item.listing.apartmentHeader.name}\n" + if (accountType == AccountType.GUEST) {
                    context.getString(R.string.trip_details_hosted_by, item.host.firstName)
                } else {
                    context.getString(R.string.trip_details_gusted_by, item.guest.firstName)
                }
        }
    }
}
