/*
 * Builds an ApartmentInboxBinding with the generated two-argument inflate, which takes layout
 * params from root without attaching the view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentInboxBinding

object LayoutBindingInflater2 : (LayoutInflater, ViewGroup) -> ApartmentInboxBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ApartmentInboxBinding = ApartmentInboxBinding.inflate(layoutInflater, root)
}
