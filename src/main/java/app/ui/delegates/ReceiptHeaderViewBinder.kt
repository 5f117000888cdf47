/*
 * Inflates the trip receipt header layout without attaching it to the parent and builds a
 * TripReceiptHeaderBinding. It looks up six text views in a fixed order and throws
 * NullPointerException naming the first one absent, so the layout must contain all of them.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import app.databinding.TripReceiptHeaderBinding
import androidx.viewbinding.ViewBindings

object ReceiptHeaderViewBinder : (LayoutInflater, ViewGroup) -> TripReceiptHeaderBinding {

  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): TripReceiptHeaderBinding {
    val view = layoutInflater.inflate(R.layout.adapter_trip_receipt_header_item, root, false)
    // missingId is moved to each id before its lookup, so whichever lookup fails leaves its own id
    // here. For example, with apartment_name present and booked_by absent, the message names
    // booked_by.
    var missingId = R.id.apartment_name
    val apartmentName = ViewBindings.findChildViewById(view, R.id.apartment_name) as TextView?
    if (apartmentName != null) {
      missingId = R.id.booked_by
      // The booked_by label must be present, but only its value view is kept in the binding.
      if (ViewBindings.findChildViewById(view, R.id.booked_by) as TextView? != null) {
        missingId = R.id.booked_by_value
        val bookedByValue = ViewBindings.findChildViewById(view, R.id.booked_by_value) as TextView?
        if (bookedByValue != null) {
          missingId = R.id.payment_date
          val paymentDate = ViewBindings.findChildViewById(view, R.id.payment_date) as TextView?
          if (paymentDate != null) {
            missingId = R.id.receipt_header_title
            val receiptHeaderTitle = ViewBindings.findChildViewById(view, R.id.receipt_header_title) as TextView?
            if (receiptHeaderTitle != null) {
              missingId = R.id.reservation_code
              val reservationCode = ViewBindings.findChildViewById(view, R.id.reservation_code) as TextView?
              if (reservationCode != null) {
                // The root must be a ConstraintLayout. The five text views that are kept go in the
                // order the binding's constructor expects.
                return TripReceiptHeaderBinding(
                  view as ConstraintLayout,
                  apartmentName,
                  bookedByValue,
                  paymentDate,
                  receiptHeaderTitle,
                  reservationCode,
                )
              }
            }
          }
        }
      }
    }
    // Report the first view the layout lacks
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
