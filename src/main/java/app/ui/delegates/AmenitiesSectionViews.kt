package app.ui.delegates

import android.widget.Button
import android.widget.TextView
import databinding.AmenitiesSectionBinding as AmenitiesSectionViewBinding

/** The amenities section's "show all" link, under the name AmenitiesSectionDelegate2 gives it. */
val AmenitiesSectionViewBinding.detailTitle: TextView get() = showMore

/** The amenities section's edit button, under the name AmenitiesSectionDelegate2 gives it. */
val AmenitiesSectionViewBinding.addNewFacility: Button get() = editAmenitiesSection
