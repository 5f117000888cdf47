/*
 * Inflates the host amenity header layout without attaching it and wraps its root and the
 * amenities header text view in a TitleBinding. If the header view is absent, it fails with a
 * NullPointerException naming the resource.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TitleBinding
import com.karta.R

internal object HostAmenityHeaderInflater : Function2<LayoutInflater, ViewGroup, TitleBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TitleBinding {
        val view = inflater.inflate(R.layout.adapter_host_amenity_header, parent, false)
        val header_view = view.findViewById<TextView?>(R.id.amenities_header)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.amenities_header)}")
        return TitleBinding(
            view as ConstraintLayout,
            header_view
        )
    }
}
