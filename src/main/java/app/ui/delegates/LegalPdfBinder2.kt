/*
 * Binds a legal document row. The name is shown as an underlined title with the description below
 * it, and the action button sends this holder's item to the click listener.
 */
package app.ui.delegates

import android.graphics.Paint
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.LegalPdfBinding
import io.galrerio.rentals.refactor.data.profile.LegalPDFItem

internal class LegalPdfBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<LegalPDFItem, LegalPdfBinding>,
    private val clickListener: (LegalPDFItem) -> Unit
) : (List<Any>) -> Unit {
    override fun invoke(payload: List<Any>) = with(holder) {
        binding.title.text = item.name
        // OR keeps the existing paint flags and adds the underline bit. Setting it again on rebind
        // changes nothing.
        binding.title.paintFlags = binding.title.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.description.text = item.description
        // The typed listener is cast to accept Any? so it can go through the shared
        // AdapterClickListener.
        binding.action.setOnClickListener(AdapterClickListener(clickListener as (Any?) -> Unit, holder, 6))
    }
}
