/*
 * Fills a bed row from the holder's item on every bind and ignores payloads. The icon comes from
 * the bed type, and the name comes from the bed type for the stored key. The counter gets the
 * item's count and a fresh QuantityCallback tied to this listener and holder, so each bind redraws
 * the whole row.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.AllotmentBedsBinding
import delegates.BedCountCallbacks as QuantityListener
import io.galrerio.rentals.refactor.data.host.AllotmentBedItem
import kotlin.Function1

class AllotmentBedBinding(
    private val holder: AdapterDelegateViewBindingViewHolder<AllotmentBedItem, AllotmentBedsBinding>,
    private val key: String,
    private val listener: QuantityListener
) : Function1<List<Any>, Unit> {
override fun invoke(payloads: List<Any>) {
val binding = holder.binding
binding.icon.setImageResource(holder.item.beds.icon)
binding.name.text = holder.item.beds.getName(key)
binding.counter.apply {
    setCount(holder.item.count)
    setCallBack(QuantityCallback(this@AllotmentBedBinding.listener, holder))
}
}
}
