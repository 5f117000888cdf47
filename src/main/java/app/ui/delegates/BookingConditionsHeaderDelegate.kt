/*
 * On every bind, copies the header item's text into the title view, ignoring payloads so partial
 * updates redraw the title exactly as full binds do.
 */
package app.ui.delegates

import app.databinding.TitleBinding2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.BookingConditionsHeader

internal class BookingConditionsHeaderDelegate(
    private val holder: AdapterDelegateViewBindingViewHolder<BookingConditionsHeader,TitleBinding2>
): (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        holder.binding.titleText.text = holder.item.text
    }
}
