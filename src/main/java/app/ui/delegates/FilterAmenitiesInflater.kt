/*
 * Inflates ApartmentDetailsBinding3 for a parent group, passing false so the view is not attached
 * to it.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentDetailsBinding3

object FilterAmenitiesInflater : (LayoutInflater, ViewGroup) -> ApartmentDetailsBinding3 {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ApartmentDetailsBinding3 =
        ApartmentDetailsBinding3.inflate(inflater, group, false)
}
