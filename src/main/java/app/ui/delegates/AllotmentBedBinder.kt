/*
 * Fills one bed row of a list: the text comes from a format string given the item's bed count and
 * the bed type's name in the held locale, and the icon comes from the bed type. Payloads are
 * ignored, so every bind redraws both.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentBedItemBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.host.AllotmentBedItem

internal class AllotmentBedBinder(
    private val binding: AdapterViewHolder<AllotmentBedItem, ApartmentBedItemBinding>,
    private val locale: String
) : Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        binding.binding.bedCount.text = binding.context.getString(
            R.string.detail_sleeping_arrangement_content,
            binding.item.count,
            binding.item.beds.getName(locale)
        )
        binding.binding.bedIcon.setImageResource(binding.item.beds.icon)
    }
}
