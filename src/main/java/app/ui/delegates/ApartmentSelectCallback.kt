package app.ui.delegates

/** Selects the apartment of a switch (0 the first, 1 the last). */
interface ApartmentSelectCallback {
    fun selectApartment(index: Int)
}
