package io.galrerio.rentals.refactor.ui.view.apartment

/** What a details sub-section lists; its ordinal is the section's viewType attribute. */
enum class SubSectionViewType { AmenityView, FilterView, VariantView }
