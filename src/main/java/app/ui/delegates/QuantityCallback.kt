package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import delegates.BedCountCallbacks
import io.galrerio.rentals.refactor.data.host.AllotmentBedItem
import io.galrerio.rentals.refactor.ui.view.CounterViewNew

/** A bed row's counter: minus and plus go to [listener] with the row's item. */
class QuantityCallback(
    private val listener: BedCountCallbacks,
    private val holder: AdapterDelegateViewBindingViewHolder<AllotmentBedItem, *>
) : CounterViewNew.CounterListener {
    override fun onIncrement(type: CounterViewNew.CounterType) = listener.increment(holder.item)

    override fun onDecrement(type: CounterViewNew.CounterType) = listener.decrement(holder.item)
}
