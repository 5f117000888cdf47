/*
 * Binds a bedroom card by showing its name for the given locale and filling a wrapping row list
 * with the item's beddings through a nested delegating adapter. The payload list is never read, so
 * each call rebinds the whole card.
 */
package app.ui.delegates

import app.databinding.HostBedroomsBinding
import app.ui.delegates.ApartmentBedItemBindingFactory as ViewBindingFactoryD
import com.google.android.flexbox.FlexboxLayoutManager
import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class AllotmentBedroomsBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<AllotmentBedroomsItem, HostBedroomsBinding>,
    private val locale: String
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        // A new nested adapter is built on every bind, so the bed list only ever holds the
        // beddings of the item being bound now.
        val delegateList = DelegatingAdapter(
            app.ui.delegates.bindingAdapterDelegate(
                ViewBindingFactoryD,
                AllotmentBedFilter,
                LabelClickDelegate(locale),
                ParentViewInflaterFourth
            )
        )
        val item = holder.item
        val binding = holder.binding
        // A missing locale key gives an empty name, so a recycled view does not keep the previous
        // row's text.
        if (item.name.containsKey(locale)) {
            binding.nameView.text = item.name[locale]
        } else {
            binding.nameView.text = ""
        }
        val recyclerView = binding.bedroomsList
        // Row direction with wrap lays the beds out side by side and starts a new line when the
        // width is full.
        val layoutManager = FlexboxLayoutManager(recyclerView.context)
        layoutManager.flexDirection = com.google.android.flexbox.FlexDirection.ROW
        layoutManager.flexWrap = com.google.android.flexbox.FlexWrap.WRAP
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = delegateList
        delegateList.setItems(item.beddings.toList())
    }
}
