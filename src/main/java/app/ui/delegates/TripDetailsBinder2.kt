package app.ui.delegates

import app.databinding.TripItemBinding
import com.karta.R
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.utils.profile.AccountType
import jd.b_2

fun TripDetailsBinder2(
    holder: b_2<TripItem, TripItemBinding>,
    accountType: AccountType
): Function1<List<Any>, Unit> {
    return {
        with(holder) {
            with(ImageLoader) {
                z.reviewTripImage.loadImageSimple(s().image)
            }
            z.tripTitle.text = s().title
            // Apartment name, a newline, then "hosted by" the host for GUEST; any other account
            // type shows the guest's first name.
            z.tripSubtitle.text =
                "${s().listing.apartmentHeader.name}\n" + if (accountType == AccountType.GUEST) {
                    v.getString(R.string.trip_details_hosted_by, s().host.firstName)
                } else {
                    v.getString(R.string.trip_details_gusted_by, s().guest.firstName)
                }
        }
    }
}
