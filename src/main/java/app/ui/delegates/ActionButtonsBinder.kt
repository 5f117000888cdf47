/*
 * Runs once per created view holder. It casts the holder's binding to ApartmentInfoBindingBase,
 * wires the show-more and edit-section clicks, then registers an ApartmentHeaderBinder2 that gets
 * the same optional action.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentInfoBindingBase

class ActionButtonsBinder(
    val onAction: (() -> Unit)?,
) : (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterViewHolder<*, *>) {
        val binding = holder.binding as ApartmentInfoBindingBase
        binding.showMore.setOnClickListener(ViewHolderClickListener(holder, 0))
        binding.editBaseSection.setOnClickListener { onAction?.invoke() }
        holder.bind(ApartmentHeaderBinder2(holder.typed(), onAction))
    }
}
