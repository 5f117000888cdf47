/*
 * Inflates ApartmentHeaderBinding2 with attachToParent false, so parent only supplies layout
 * params and the caller adds the root.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentHeaderBinding2

object ApartmentHeaderInflater : (LayoutInflater, ViewGroup) -> ApartmentHeaderBinding2 {

  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
    ApartmentHeaderBinding2.inflate(layoutInflater, parent, false)
}
