package app.trip.review

/**
 * Returns false on every call, with no inputs and no state.
 */
fun alwaysFalseSupplierD(): Boolean {
    return false
}
