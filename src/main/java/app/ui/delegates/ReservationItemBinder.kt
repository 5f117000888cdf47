/*
 * Inflates the profile reservation row and builds its binding by hand. Six child views are looked
 * up in a fixed order: date, description, header, offers group, request button and respond button.
 * Each must be found before the next is tried. The two buttons are only checked for presence,
 * while the binding is given the root, the three text views and the group. A missing view throws
 * with the id of the lookup that failed.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import app.databinding.ReservationItemBinding
import com.google.android.material.button.MaterialButton
import com.karta.R

object ReservationItemBinder : (LayoutInflater, ViewGroup) -> ReservationItemBinding {
  override fun invoke(inflater: LayoutInflater, container: ViewGroup): ReservationItemBinding {
    inflater.inflate(R.layout.adapter_profile_reservation, container, false).run {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      val layout = this as ConstraintLayout
      // Holds the id looked up last, reported if that view is missing.
      var id = R.id.adapter_reservation_date
      val date = ViewBindings.findChildViewById<TextView>(this, R.id.adapter_reservation_date)
      if (date != null) {
        id = R.id.adapter_reservation_description
        val description = ViewBindings.findChildViewById<TextView>(this, R.id.adapter_reservation_description)
        if (description != null) {
          id = R.id.adapter_reservation_header
          val header = ViewBindings.findChildViewById<TextView>(this, R.id.adapter_reservation_header)
          if (header != null) {
            id = R.id.adapter_reservation_offers_request_group
            val offersRequestGroup = ViewBindings.findChildViewById<Group>(this, R.id.adapter_reservation_offers_request_group)
            if (offersRequestGroup != null) {
              id = R.id.adapter_reservation_request
              // Found buttons are not kept, but a missing one still stops inflation with the
              // missing-view error.
              if (ViewBindings.findChildViewById<MaterialButton>(this, R.id.adapter_reservation_request) != null) {
                id = R.id.adapter_reservation_respond
                if (ViewBindings.findChildViewById<Button>(this, R.id.adapter_reservation_respond) != null) {
                  // The root fills the first two parameters.
                  return ReservationItemBinding(
                    layout,
                    layout,
                    date,
                    description,
                    header,
                    offersRequestGroup,
                  )
                }
              }
            }
          }
        }
      }
      // For example, if only the respond button is missing, id was last set to
      // R.id.adapter_reservation_respond, and that name is reported.
      throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
  }
}
