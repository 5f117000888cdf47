/*
 * Binds the header of one package in a trip receipt: a title built from the apartment title, a top
 * divider, the reservation code, and a cancelled-or-active status block. Each view is set in both
 * branches of every choice, so a reused holder keeps nothing from an earlier item.
 */
package app.ui.delegates

import app.databinding.TripReceiptHeaderPackageBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import views.setVisible as setVisibleOrGone
import io.galrerio.rentals.refactor.data.trip.TripReceiptHeaderPackageItem

class TripReceiptHeaderPackageBinder(
    val binding: AdapterDelegateViewBindingViewHolder<TripReceiptHeaderPackageItem, TripReceiptHeaderPackageBinding>
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        // Only tripNumber 1 uses the first-package string; any other value, such as 0 or 3, takes
        // the second-package string.
        val s = if (binding.item.tripNumber == 1) {
            binding.getString(R.string.trip_receipt_package_first, binding.item.apartmentTitle)
        } else {
            binding.getString(R.string.trip_receipt_package_second, binding.item.apartmentTitle)
        }
        binding.binding.title.text = s
        // The divider shows only when tripNumber is exactly 2, so a value of 3 gets the second
        // title but no divider.
        binding.binding.topDivider.setVisibleOrGone(binding.item.tripNumber == 2)

        binding.binding.reservationCode.text = binding.item.code
        // Only the exact lowercase value canceled counts as cancelled. The code text is still set
        // but hidden, and the status view and the cancelled label show instead.
        if (binding.item.status == "canceled") {
            binding.binding.reservationCode.setVisibleOrGone(false)
            binding.binding.apartmentStatus.setVisibleOrGone(true)
            binding.binding.reservationCodeLabel.setText(R.string.trip_receipt_reservation_code_cancelled)
        } else {
            binding.binding.reservationCode.setVisibleOrGone(true)
            binding.binding.apartmentStatus.setVisibleOrGone(false)
            binding.binding.reservationCodeLabel.setText(R.string.trip_receipt_reservation_code)
        }

    }
}
