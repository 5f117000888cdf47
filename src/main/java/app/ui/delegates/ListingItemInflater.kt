/*
 * Inflates a BedItemBinding using the given parent, leaving the view unattached so that the caller
 * decides when to add it.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BedItemBinding

object ListingItemInflater : Function2<LayoutInflater, ViewGroup, BedItemBinding> {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): BedItemBinding {
    return BedItemBinding.inflate(layoutInflater, root, false)
  }
}
