/*
 * Inflates the destination item layout without attaching it to the parent and builds a
 * DestinationItemBinding. It checks the container, the name and the history icon in that order,
 * and throws NullPointerException naming the first one absent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import app.databinding.DestinationItemBinding
import androidx.viewbinding.ViewBindings

object DestinationViewBinder  : (LayoutInflater, ViewGroup) -> DestinationItemBinding {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): DestinationItemBinding {
    val view = layoutInflater.inflate(R.layout.adapter_destination_main_2023, root, false)
    // missingId moves ahead before each lookup, so a failure leaves that view's id here. For
    // example, with the container present and the name absent, the error names
    // adapter_destination_name.
    var missingId = R.id.adapter_destination
    val adapterDestination = ViewBindings.findChildViewById(view, R.id.adapter_destination) as ConstraintLayout?
    if (adapterDestination != null) {
      missingId = R.id.adapter_destination_name
      val adapterDestinationName = ViewBindings.findChildViewById(view, R.id.adapter_destination_name) as TextView?
      if (adapterDestinationName != null) {
        missingId = R.id.history_icon
        // The history icon must exist for the binding to be built, but it is not passed into the
        // binding.
        if (ViewBindings.findChildViewById(view, R.id.history_icon) as ImageView? != null) {
          // The inflated root must be a FrameLayout, and the container goes after the name in the
          // constructor.
          return DestinationItemBinding(
            view as FrameLayout,
            adapterDestinationName,
            adapterDestination
          )
        }
      }
    }
    // Report the first view the layout lacks
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
