/*
 * Inflates the profile country layout unattached and builds its binding from the root
 * ConstraintLayout and the required country_name TextView. If that view is absent, it throws a
 * NullPointerException that names its resource.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.databinding.ProfileCountryBinding
import com.karta.R

object ProfileCountryBindingFactory : (LayoutInflater, ViewGroup) -> ProfileCountryBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ProfileCountryBinding{
        val view = layoutInflater.inflate(R.layout.adapter_profile_setting_country, root, false)
        // The root is cast before the lookup, so a layout whose root is not a ConstraintLayout
        // fails here first.
        val layout = view as ConstraintLayout
        val countryName = ViewBindings.findChildViewById<TextView>(view, R.id.country_name)
        if (countryName == null) {
            val resourceName = view.resources.getResourceName(R.id.country_name)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The same ConstraintLayout fills two constructor slots after the country name view.
        return ProfileCountryBinding(countryName, layout, layout)
    }
}
