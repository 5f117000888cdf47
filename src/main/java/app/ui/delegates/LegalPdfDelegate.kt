/*
 * For each created holder, registers a LegalPdfBinder over the typed holder as its bind step and
 * passes the item click callback through.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import io.galrerio.rentals.refactor.data.profile.LegalPDFItem

class LegalPdfDelegate(
    private val onItemClick: (LegalPDFItem) -> Unit
) : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(LegalPdfBinder(holder.typed(), onItemClick))
    }
}
