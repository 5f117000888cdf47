/*
 * Click listener for PDF message rows that hands the holder's item to PdfMessageListener. Type 0
 * opens the item as incoming, and any other value opens it as outgoing.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.view.View
import io.galrerio.rentals.refactor.data.inbox.message.IncomingPDFMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem

class PdfMessageClickListener(
    private val listener: PdfMessageListener,
    private val holder: AdapterViewHolder<*, *>,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The type must match the holder's item class, because the item is cast on type alone at
        // click time; a mismatch throws ClassCastException.
        when (type) {
            0 -> listener.openIncomingPdf(
                holder.item as IncomingPDFMessageItem
            )
            else -> listener.openOutgoingPdf(holder.item as OutgoingPDFMessageItem)
        }
    }
}
