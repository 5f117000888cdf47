/*
 * Inflates the apartment-select row without attaching it and builds its view binding by hand. Each
 * required child is looked up in turn. missingId is moved forward before each lookup, so on
 * failure the thrown exception names the first child that was not found.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import app.databinding.ApartmentDetailsHeaderBinding as ApartmentSelectBinding
import androidx.viewbinding.ViewBindings

val ApartmentSelectBindingFactory = { inflater: LayoutInflater, parent: ViewGroup ->
    val rootView = inflater.inflate(R.layout.adapter_apartment_select, parent, false)
    rootView.run {
        var missingId = R.id.select_apartment_city
        val selectApartmentCity = ViewBindings.findChildViewById(this, R.id.select_apartment_city) as TextView?
        if (selectApartmentCity != null) {
            missingId = R.id.select_apartment_image
            val selectApartmentImage = ViewBindings.findChildViewById(this, R.id.select_apartment_image) as ImageView?
            if (selectApartmentImage != null) {
                missingId = R.id.select_apartment_name
                val selectApartmentName = ViewBindings.findChildViewById(this, R.id.select_apartment_name) as TextView?
                if (selectApartmentName != null) {
                    // Reached only when the city, image and name views all exist. The root must be
                    // a ConstraintLayout or this cast throws.
                    return@run ApartmentSelectBinding(
                        rootView as ConstraintLayout,
                        selectApartmentImage,
                        selectApartmentCity,
                        selectApartmentName,
                    )
                }
            }
        }
        // For example, if the image view is absent, missingId still holds select_apartment_image
        // here.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
}
