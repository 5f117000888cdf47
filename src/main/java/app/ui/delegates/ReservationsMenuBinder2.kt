package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationsMenuSelectFunction
import jd.b_2

class ReservationsMenuBinder2(
    onItemClick: ReservationsMenuSelectFunction,
) : Function1<b_2<*, *>, Unit> {
    /**
     * Typed as a plain function, so ReservationsMenuSelectFunction must be a
     * (ReservationsMenuData) -> Unit.
     */
    val onItemClick: (ReservationsMenuData) -> Unit = onItemClick
    override fun invoke(holder: b_2<*, *>) {
        holder.r(ReservationsMenuBinder(holder, onItemClick))
    }
}
