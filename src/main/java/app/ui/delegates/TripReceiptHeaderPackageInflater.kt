/*
 * Binds the trip receipt header package layout. It inflates the layout detached from its parent,
 * looks up five required children in order, casts the root to ConstraintLayout and returns the
 * binding. As in the itinerary header, viewId tracks the current lookup, so a null result leaves
 * the run block and the throw names that view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TripReceiptHeaderPackageBinding
import com.google.android.material.button.MaterialButton
import com.karta.R
import androidx.viewbinding.ViewBindings

object TripReceiptHeaderPackageInflater: (LayoutInflater, ViewGroup)->TripReceiptHeaderPackageBinding {
  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): TripReceiptHeaderPackageBinding {
    val root: View = layoutInflater.inflate(R.layout.adapter_trip_receipt_header_package, parent,
        false)
    // Id of the view being looked up, reported when that view is missing
    var viewId = R.id.apartment_name
    
    root.run {
      val apartmentName: TextView = ViewBindings.findChildViewById(this, viewId) as TextView? ?: return@run
      viewId = R.id.apartment_status
      val apartmentStatus: MaterialButton = ViewBindings.findChildViewById(this, viewId) as MaterialButton? ?: return@run
      viewId = R.id.reservation_code
      val reservationCode: TextView = ViewBindings.findChildViewById(this, viewId) as TextView? ?: return@run
      viewId = R.id.reservation_code_header
      val reservationCodeHeader: TextView = ViewBindings.findChildViewById(this, viewId) as TextView? ?: return@run
      viewId = R.id.top_divider
      val topDivider: View = ViewBindings.findChildViewById(this, viewId) ?: return@run
      // Unlike the itinerary header, the root cast comes after all child lookups, so a missing
      // child is always reported before a wrong root type.
      val constraintLayout: ConstraintLayout = this as ConstraintLayout

      return TripReceiptHeaderPackageBinding(
          constraintLayout,
          apartmentName,
          apartmentStatus,
          reservationCode,
          reservationCodeHeader,
          topDivider
      )
    }
    // Reached only through return@run, with viewId naming the first child that was not found.
    val resourceName = root.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
