package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentDetailsBinding

object FilterAmenitiesInflater : (LayoutInflater, ViewGroup) -> ApartmentDetailsBinding {
    /**
     * Not attached to group here; the list adds the view itself.
     */
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ApartmentDetailsBinding =
        ApartmentDetailsBinding.inflate(inflater, group, false)
}
