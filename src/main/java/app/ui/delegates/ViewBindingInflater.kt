/*
 * Adapts AmenitiesSectionBinding2.inflate to the two-argument inflater shape, passing the inflater
 * and parent straight through for the amenities section.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AmenitiesSectionBinding2

object ViewBindingInflater :
    Function2<LayoutInflater, ViewGroup, AmenitiesSectionBinding2> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): AmenitiesSectionBinding2 = AmenitiesSectionBinding2.inflate(inflater, parent)
}
