package app.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of adapter_payment_details_footer_2023: the views that ActionClickListener,
 * PaymentDetailsBinding, PaymentFooterInflater, ThreeButtonClickBinder read. A Kotlin class, so that
 * PaymentFooterInflater's named arguments reach the constructor.
 */
class PaymentFooterBinding2(
    root: ConstraintLayout,
    @JvmField val descriptionFee: TextView,
    @JvmField val inPlaceFees: ConstraintLayout,
    @JvmField val includingInfo: TextView,
    @JvmField val placeFeesTourism: TextView,
    @JvmField val placeFeesTourismValue: TextView,
    @JvmField val propertyLocalTax: TextView,
    @JvmField val propertyLocalTaxValue: TextView,
    @JvmField val propertyResortFee: TextView,
    @JvmField val propertyResortFeeValue: TextView,
    @JvmField val total: TextView,
) : ViewBinding {
    private val rootView: ConstraintLayout = root

    @JvmField val totalPrice: TextView = total

    /** The three underlined fee names, which show or hide the fee description (ThreeButtonClickBinder). */
    @JvmField val firstButton: TextView = placeFeesTourism
    @JvmField val secondButton: TextView = propertyLocalTax
    @JvmField val thirdButton: TextView = propertyResortFee

    override fun getRoot(): ConstraintLayout = rootView
}
