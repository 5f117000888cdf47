/*
 * Inflates an ApartmentDetailsSectionBinding, passing root only for layout parameters;
 * attachToParent is false, so the caller must attach the view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentDetailsSectionBinding

object ApartmentBedsSectionInflater2 : (LayoutInflater, ViewGroup) -> ApartmentDetailsSectionBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup) =
        ApartmentDetailsSectionBinding.inflate(layoutInflater, root, false)
}
