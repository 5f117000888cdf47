/*
 * Fills one payment line row from the holder's current item every time it runs, ignoring payloads.
 * Label and value text are always set. The information icon is shown, and given a
 * PaymentDetailsActionClick, only when the item has a popup callback. The discount and
 * discountValue views are shown together only for a non-blank discountValue, with that value drawn
 * struck through, and are hidden together otherwise.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import android.graphics.Paint
import app.databinding.PaymentDetailsBinding4 as PaymentDetailsBinding
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import views.ViewVisibilityUtils

internal class PaymentDetailsBinder2(
  private val holder:
      AdapterDelegateViewBindingViewHolder<PaymentDetailsView.PaymentInfoLine, PaymentDetailsBinding>
) : Function1<List<Any?>, Unit> {
  override fun invoke(payloads: List<Any?>) {
    with(holder) {
      binding.label.text = item.text
      binding.value.text = item.value
      val info = binding
      // Visibility tracks whether popupCallback is null, so a row with no popup shows no icon.
      info.informationIcon.isVisible = item.popupCallback != null
      if (item.popupCallback != null)
          ViewVisibilityUtils.setOnClick(info.informationIcon, PaymentDetailsActionClick(holder))
      // isNotBlank treats whitespace-only text as no discount; for example, a discountValue of " "
      // hides both discount views.
      if (item.discountValue.isNotBlank()) {
        // The strike-through flag is OR-ed into the existing flags, so other paint flags are kept
        // and repeated binds leave it set only once.
        info.discountValue.paintFlags = info.discountValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        info.discount.isVisible = true
        info.discountValue.isVisible = true
        info.discount.text = item.discount
        info.discountValue.text = item.discountValue
      } else {
        info.discount.isVisible = false
        info.discountValue.isVisible = false
      }
    }
  }
}
