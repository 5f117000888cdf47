/*
 * Binds the payment footer. The total is always set, and items with isExpedia set also get the
 * including note and an in-place fees card with up to three approximate amounts. Other items hide
 * the note and the card, and the fee rows inside the card are left as they were.
 */
package app.ui.delegates

import app.databinding.PaymentDetailsBinding
import com.karta.R
import views.setVisible
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class PaymentDetailsBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<PaymentDetailsView.PaymentInfoFooter, PaymentDetailsBinding>
): (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        val binding = holder.binding
        val item = holder.item
        val context = holder.context

        binding.total.text = item.total
        binding.includingInfo.setVisible(item.isExpedia)
        binding.inPlaceFees.setVisible(item.isExpedia)
        // Each fee row shows only for a non-null value above zero, formatted into
        // payment_info_approx. For example, with fee 12.5, tax null and resort 0, only the tourism
        // row shows and the card stays visible.
        if (item.isExpedia) {
            val tourismValue = item.feesMandatoryFee
            val hasFees = tourismValue != null && tourismValue > 0.0f
            if (hasFees) {
                binding.placeFeesTourism.setVisible(true)
                binding.placeFeesTourismValue.setVisible(true)
                binding.placeFeesTourismValue.text =
                    context.getString(R.string.payment_info_approx, tourismValue)
            } else {
                binding.placeFeesTourism.setVisible(false)
                binding.placeFeesTourismValue.setVisible(false)
            }
            val taxesValue = item.feesMandatoryTax
            val hasTaxes = taxesValue != null && taxesValue > 0.0f
            if (hasTaxes) {
                binding.propertyLocalTax.setVisible(true)
                binding.propertyLocalTaxValue.setVisible(true)
                binding.propertyLocalTaxValue.text =
                    context.getString(R.string.payment_info_approx, taxesValue)
            } else {
                binding.propertyLocalTax.setVisible(false)
                binding.propertyLocalTaxValue.setVisible(false)
            }
            val resortValue = item.resortFee
            val hasResort = resortValue != null && resortValue > 0.0f
            if (hasResort) {
                binding.propertyResortFee.setVisible(true)
                binding.propertyResortFeeValue.setVisible(true)
                binding.propertyResortFeeValue.text =
                    context.getString(R.string.payment_info_approx, resortValue)
            } else {
                binding.propertyResortFee.setVisible(false)
                binding.propertyResortFeeValue.setVisible(false)
            }
            // The fees card is hidden when none of its rows is shown
            if (!hasFees && !hasTaxes && !hasResort) {
                binding.inPlaceFees.setVisible(false)
            }
        }
    }
}
