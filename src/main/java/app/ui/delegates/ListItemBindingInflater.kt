/*
 * Inflates a TripTextItemBinding against the given parent, taking its layout params but leaving
 * attachment to the caller.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TripTextItemBinding

object ListItemBindingInflater : (LayoutInflater, ViewGroup) -> TripTextItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup) =
        TripTextItemBinding.inflate(layoutInflater, root, false)
}
