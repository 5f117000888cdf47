/*
 * Builds the title binding for the booking conditions header by inflating its layout without
 * attaching it to the parent, then wrapping the root and its header text view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TitleBinding2
import com.karta.R
import androidx.viewbinding.ViewBindings

object BookingConditionsHeaderInflater : (LayoutInflater, ViewGroup) -> TitleBinding2 by (
  { layoutInflater, root ->
    val view = layoutInflater.inflate(R.layout.adapter_booking_conditions_header, root, false)
    /**
     * A missing header view throws at once, and the message names the id's resource.
     */
    val header = ViewBindings.findChildViewById(view, R.id.header) as TextView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.header)
      )
    /**
     * The cast assumes that the layout's root is a ConstraintLayout.
     */
    TitleBinding2(view as ConstraintLayout, header)
  }
)
