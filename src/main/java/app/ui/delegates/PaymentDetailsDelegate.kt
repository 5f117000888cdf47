/*
 * Binds one payment details line: it sets the header and value text, and when the line carries a
 * popup callback it underlines the header and makes it clickable.
 */
package app.ui.delegates

import android.graphics.Paint
import app.databinding.PaymentDetailsLineBinding
import app.extensions.onClick
import views.setVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023

internal class PaymentDetailsDelegate(
    private val holder: AdapterDelegateViewBindingViewHolder<PaymentDetailsView2023.PaymentInfoLine,PaymentDetailsLineBinding>
): (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        holder.binding.header.text = holder.item.text
        holder.binding.value.text = holder.item.value

        // Only lines with a popupCallback get the underline and a click handler, which wraps this
        // holder.
        if(holder.item.popupCallback != null){
            holder.binding.header.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            holder.binding.header.onClick(
                PaymentDetailsCallbackInvoker(
                    holder
                )
            )
        } else {
            // Setting paintFlags to anti-aliasing alone clears any underline a recycled row kept,
            // and also any other paint flags it had.
            holder.binding.header.paintFlags = Paint.ANTI_ALIAS_FLAG
        }
        // Both discount views are hidden on every bind, whatever the item holds.
        holder.binding.discount.setVisible(false)
        holder.binding.discountValue.setVisible(false)
    }
}
