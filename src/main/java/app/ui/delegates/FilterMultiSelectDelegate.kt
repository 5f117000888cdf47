/*
 * Inflates FilterMultiSelectBinding with attachToParent false, leaving it to the caller to add the
 * root.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FilterMultiSelectBinding

object FilterMultiSelectDelegate : (LayoutInflater, ViewGroup) -> FilterMultiSelectBinding {

  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
    FilterMultiSelectBinding.inflate(layoutInflater, parent, false)
}
