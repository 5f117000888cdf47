/*
 * Inflates a trip text item binding against the given parent without attaching it, so the owning
 * list attaches the row.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TripTextItemBinding

object BindingInflater2 : (LayoutInflater, ViewGroup) -> TripTextItemBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): TripTextItemBinding =
        TripTextItemBinding.inflate(layoutInflater, root, false)
}
