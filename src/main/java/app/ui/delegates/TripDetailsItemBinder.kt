/*
 * Inflates the trip details row without attaching it and assembles TripActionBinding by hand. It
 * throws a NullPointerException naming the resource when action_title, icon or more is missing.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TripActionBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

internal object TripDetailsItemBinder : Function2<LayoutInflater, ViewGroup, TripActionBinding> {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): TripActionBinding {
    // In this initializer root still means the parent parameter; the local shadows it from the
    // next line on.
    val root = layoutInflater.inflate(R.layout.adapter_trip_details_item, root, false)
    val actionTitle = ViewBindings.findChildViewById(root, R.id.action_title) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.action_title)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val icon = ViewBindings.findChildViewById(root, R.id.icon) as ImageView? ?: run {
      val missingId = root.resources.getResourceName(R.id.icon)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    // more is only checked for presence and is not part of the binding.
    ViewBindings.findChildViewById(root, R.id.more) as ImageView? ?: run {
      val missingId = root.resources.getResourceName(R.id.more)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    // This cast runs after the child checks, so a missing child is reported before a wrong root
    // type; a root that is not a ConstraintLayout throws here.
    val layout = root as ConstraintLayout
    return TripActionBinding(
        icon,
        actionTitle,
        layout,
        layout
        )
  }
}
