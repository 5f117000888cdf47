/*
 * Inflates a TripHostItemBinding against the given parent, taking its layout params but leaving
 * attachment to the caller.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TripHostItemBinding

object ItemBindingInflater : (LayoutInflater, ViewGroup) -> TripHostItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup) =
        TripHostItemBinding.inflate(layoutInflater, root, false)
}
