/*
 * Binds the payment footer: the total price always, and up to three optional fee rows for
 * isExpedia items. Each fee row shows its label and an approximate value only when its amount is
 * above zero. The in-place fees block stays visible only if at least one fee row was shown.
 */
package app.ui.delegates

import app.databinding.PaymentFooterBinding2
import app.ui.setUnderlinedResText
import views.setVisible as visibleOrGone
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023

class PaymentDetailsBinding(
    private val holder: AdapterDelegateViewBindingViewHolder<PaymentDetailsView2023.PaymentInfoFooter, PaymentFooterBinding2>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val item = holder.item
        val binding = holder.binding

        binding.totalPrice.text = item.total
        binding.includingInfo.visibleOrGone(item.isExpedia)
        binding.inPlaceFees.visibleOrGone(item.isExpedia)
        // When isExpedia is false, only includingInfo and inPlaceFees are changed. The fee rows
        // and the description keep their previous visibility.
        if (item.isExpedia) {
            // Set to true by any fee row that is shown.
            var needBinding = false
            // A null fee counts as 0f and hides the row. For example, 12.5f shows both views and
            // formats 12.5 into the approx string.
            if ((item.feesMandatoryFee ?: 0f) > 0f) {
                binding.placeFeesTourism.visibleOrGone(true)
                binding.placeFeesTourism.setUnderlinedResText(R.string.payment_info_tourism_fee)

                binding.placeFeesTourismValue.visibleOrGone(true)
                binding.placeFeesTourismValue.text = holder.context.getString(R.string.payment_info_approx, item.feesMandatoryFee)

                needBinding = true
            } else {
                binding.placeFeesTourism.visibleOrGone(false)
                binding.placeFeesTourismValue.visibleOrGone(false)
            }

            if ((item.feesMandatoryTax ?: 0f) > 0f) {
                binding.propertyLocalTax.visibleOrGone(true)
                binding.propertyLocalTax.setUnderlinedResText(R.string.payment_info_property_local_tax)

                binding.propertyLocalTaxValue.visibleOrGone(true)
                binding.propertyLocalTaxValue.text = holder.context.getString(R.string.payment_info_approx, item.feesMandatoryTax)

                needBinding = true
            } else {
                binding.propertyLocalTax.visibleOrGone(false)
                binding.propertyLocalTaxValue.visibleOrGone(false)
            }

            if ((item.resortFee ?: 0f) > 0f) {
                binding.propertyResortFee.visibleOrGone(true)
                binding.propertyResortFee.setUnderlinedResText(R.string.payment_info_resort_fee)

                binding.propertyResortFeeValue.visibleOrGone(true)
                binding.propertyResortFeeValue.text = holder.context.getString(R.string.payment_info_approx, item.resortFee)

                needBinding = true
            } else {
                binding.propertyResortFee.visibleOrGone(false)
                binding.propertyResortFeeValue.visibleOrGone(false)
            }

            // This overrides the visibility set earlier. inPlaceFees is hidden if all three
            // amounts were null or not positive, and descriptionFee is set only when at least one
            // fee is shown.
            if (!needBinding) {
                binding.inPlaceFees.visibleOrGone(false)
            } else {
                binding.inPlaceFees.visibleOrGone(true)
                binding.descriptionFee.visibleOrGone(item.showDescription)
            }
        }

    }
}
