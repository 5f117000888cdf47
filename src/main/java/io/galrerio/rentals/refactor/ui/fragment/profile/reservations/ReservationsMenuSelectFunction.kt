package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData

class ReservationsMenuSelectFunction(
    private val fragment: ReservationsDetailsMenuFragment
) : (ReservationsMenuData) -> Unit {

    /**
     * Every call is null-safe, so nothing happens while navHostLazy holds no value.
     */
    override fun invoke(data: ReservationsMenuData) {
        with(fragment) {
            // hand the chosen menu entry back through the back stack entry's saved state
            navHostLazy.value?.previousBackStackEntry?.savedStateHandle?.set("menu selected", data)
            navHostLazy.value?.popBackStack()
        }
    }
}
