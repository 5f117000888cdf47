package io.galrerio.rentals.refactor.ui.view

/**
 * Which rule a check-in rule view shows, chosen by the viewType attribute of R.styleable.CounterView.
 */
enum class CounterType(val type: Int) {
    CHECK_IN(0),
    CHECK_OUT(1)
}
