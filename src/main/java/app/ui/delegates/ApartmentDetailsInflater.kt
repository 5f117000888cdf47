/*
 * Creates the gallery row binding by passing the layout inflater and the parent straight to the
 * binding's own inflate call.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AdapterGalleryBinding

object ApartmentDetailsInflater : (LayoutInflater, ViewGroup) -> AdapterGalleryBinding {
	override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup) =
		AdapterGalleryBinding.inflate(layoutInflater, root)
}
