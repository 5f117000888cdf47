package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentSectionBaseBinding

/**
 * Inflates the amenities section layout for a list row without attaching it to the parent, since
 * RecyclerView adds the view itself.
 */
object ApartmentAmenitiesInflater : (LayoutInflater, ViewGroup) -> ApartmentSectionBaseBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup):
            ApartmentSectionBaseBinding {
        return ApartmentSectionBaseBinding.inflate(layoutInflater, root, false)
    }
}
