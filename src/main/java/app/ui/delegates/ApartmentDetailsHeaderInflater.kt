/*
 * Inflates ApartmentDetailsBinding with attachToParent false, so parent only supplies layout
 * params and the caller adds the root.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentDetailsBinding

object ApartmentDetailsHeaderInflater : (LayoutInflater, ViewGroup) -> ApartmentDetailsBinding {

  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
    ApartmentDetailsBinding.inflate(layoutInflater, parent, false)
}
