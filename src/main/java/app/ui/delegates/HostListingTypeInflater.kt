/*
 * Inflates the host listing type row and builds a FilterSelectBinding in which the root view fills
 * both of the first two slots and the radio button the third. A missing radio button fails with
 * its resource name.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FilterSelectBinding
import com.google.android.material.radiobutton.MaterialRadioButton
import com.karta.R

internal object HostListingTypeInflater :
    Function2<LayoutInflater, ViewGroup, FilterSelectBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): FilterSelectBinding {
        val view = inflater.inflate(R.layout.adapter_host_listing_type, parent, false)
        return FilterSelectBinding(
            view as ConstraintLayout,
            view,
            view.findViewById<MaterialRadioButton>(R.id.radiobutton)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.radiobutton)}")
        )
    }
}
