/*
 * Inflates R.layout.adapter_city without attaching it and builds a PayoutCityItemBinding by hand.
 * If city_title is missing, it throws a NullPointerException naming that resource.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PayoutCityItemBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

internal object CityItemBinder : Function2<LayoutInflater, ViewGroup, PayoutCityItemBinding> {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): PayoutCityItemBinding {
    // In this initializer root still means the parent parameter; the new local shadows it only
    // from the next line on.
    val root = layoutInflater.inflate(R.layout.adapter_city, root, false)
    // The layout's root must be a ConstraintLayout, or this cast throws.
    val layout = root as ConstraintLayout
    val cityTitle = ViewBindings.findChildViewById(root, R.id.city_title) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.city_title)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    // The same ConstraintLayout is passed for both layout arguments.
    return PayoutCityItemBinding(
        cityTitle,
        layout,
        layout
        )
  }
}
