package app.ui.delegates

import app.databinding.StateItemBinding
import io.galrerio.rentals.refactor.data.profile.payment.StateItem
import jd.b_2

class StateItemBinder(
    val holder: b_2<StateItem, StateItemBinding>,
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        // The text is set on every call, so no earlier value survives.
        holder.z.name.text = holder.s().name
    }
}
