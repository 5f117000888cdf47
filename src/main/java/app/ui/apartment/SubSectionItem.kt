package app.ui.apartment

import io.galrerio.rentals.refactor.data.AdapterEntity

/** A titled group of rows in a listing's details section. */
interface SubSectionItem {
    val subSectionTitle: String?
    val subSectionItems: List<AdapterEntity?>
}
