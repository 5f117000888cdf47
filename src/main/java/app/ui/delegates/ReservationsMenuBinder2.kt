/*
 * Registers a ReservationsMenuBinder for each holder and passes on the click callback.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationsMenuSelectFunction
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ReservationsMenuBinder2(
    onItemClick: ReservationsMenuSelectFunction,
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    /**
     * Storing the select function under this type means ReservationsMenuSelectFunction must be
     * usable as a (ReservationsMenuData) -> Unit.
     */
    val onItemClick: (ReservationsMenuData) -> Unit = onItemClick
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(ReservationsMenuBinder(holder.typed(), onItemClick))
    }
}
