/*
 * Inflates the SearchFilterGuestChildrenSelectBinding layout without attaching it to parent;
 * parent only supplies the layout params for the root.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SearchFilterGuestChildrenSelectBinding

object ApartmentInflater : (LayoutInflater, ViewGroup) -> SearchFilterGuestChildrenSelectBinding {

  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
    SearchFilterGuestChildrenSelectBinding.inflate(layoutInflater, parent, false)
}
