/*
 * Inflates the country code row unattached and binds its one required TextView into a
 * CountryCodeItemBinding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CountryCodeItemBinding
import androidx.viewbinding.ViewBindings
import com.karta.R

object CountryCodeItemBinder : (LayoutInflater, ViewGroup) -> CountryCodeItemBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): CountryCodeItemBinding {
      val view = inflater.inflate(R.layout.adapter_country_code_new, group, false)
      val layout = view as ConstraintLayout
      // A missing adapter_country_name child stops binding with a NullPointerException that names
      // the resource.
      val countryName = ViewBindings.findChildViewById(view, R.id.adapter_country_name) as TextView?
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adapter_country_name))
      // The same ConstraintLayout root is passed twice, once as the binding root and once as a
      // second field.
      return CountryCodeItemBinding(countryName, layout, layout)
    }
}
