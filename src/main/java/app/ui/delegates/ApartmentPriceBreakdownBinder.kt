/*
 * Builds an ApartmentHeaderBinding by inflating the host listing profile layout without attaching
 * it to the parent. It then looks up the breakdown price view inside that layout.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import app.databinding.ApartmentHeaderBinding
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentBreakdownPriceViewNew

object ApartmentPriceBreakdownBinder : Function2<LayoutInflater, ViewGroup, ApartmentHeaderBinding> {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ApartmentHeaderBinding {
    val view = layoutInflater.inflate(R.layout.adapter_profile_host_listing, root, false) as ConstraintLayout
    // If the layout lacks the listing view, this fails at once and names the missing id's
    // resource, instead of building a binding with a null child.
    val listingView = view.findViewById<ApartmentBreakdownPriceViewNew>(R.id.apartment_profile_listing_view) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.apartment_profile_listing_view)))

    // The same inflated ConstraintLayout fills both of the first two constructor arguments.
    return ApartmentHeaderBinding(
      view,
      view,
      listingView
    )
  }
}
