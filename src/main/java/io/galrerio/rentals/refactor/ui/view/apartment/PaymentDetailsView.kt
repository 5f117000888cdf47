/*
 * Renders a stay's price breakdown as a vertical list. bindPaymentData turns one
 * ApartmentPaymentData into ordered PaymentInfoLine rows, closed by a single PaymentInfoFooter,
 * and hands them to the adapter that init attached to the inflated RecyclerView. A boolean flag on
 * the data picks one of two layouts. One adds a discount summary, partner tax rows and raw fee
 * amounts for the footer; the other adds first-guest, weekly, monthly and cleaning rows. Row taps
 * run popup callbacks that open discount sheets or report through callbackInfo, which is read only
 * at tap time.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PaymentDetailsBinding3 as PaymentDetailsBinding
import app.media2.formatFloatOrEmpty
import callbacks.DelegatingAdapter
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.listing.DiscountItem
import app.ui.apartment.TableSpecFactoryPrimary

class PaymentDetailsView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Built by the given initializer on first access, which happens in init, so the adapter exists
     * before any bind.
     */
    private val adapter: DelegatingAdapter by lazy(TableSpecFactoryPrimary)

    init {
        PaymentDetailsBinding.inflate(LayoutInflater.from(context), this).apply {
            recyclerViewAlias.adapter = adapter
            recyclerViewAlias.layoutManager = LinearLayoutManager(context)
        }
    }

    var callbackInfo: Callback? = null

    /**
     * A null argument returns early and leaves the previously shown rows in place.
     */
    fun bindPaymentData(data: ApartmentPaymentData?) {
        data ?: return
        val items = ArrayList<AdapterEntity>()
        if (data.isExpedia) {
            // The plural form is chosen by nights, then formatted with the nightly average and
            // nights as its two arguments.
            val detailsTitle = context.resources.getQuantityString(
                R.plurals.detail_breakdown_pay_info, data.nights, data.nightlyAvgPriceUsd, data.nights
            )
            val detailsSub = context.getString(R.string.price_format, data.subTotalUsd)
            val discDisplay = "-${formatFloatOrEmpty(data.drr ?: 0f)}%"
            // Shows the undiscounted nightly price: average 80 and drr 20 give 80 / (1 - 0.2) =
            // 100, printed as "100". drr of 0 or 100 yields an empty string, and 100 would divide
            // by zero. A null drr passes the check and is treated as 0 in the formula.
            val discBotSub = if (data.drr != 100f && data.drr != 0f) context.getString(
                R.string.detail_apartment_price_discount,
                String.format("%.0f", (data.nightlyAvgPriceUsd / (1 - (data.drr ?: 0f) / 100)).toDouble())
            ) else ""
            items += PaymentInfoLine(detailsTitle, detailsSub, discDisplay, discBotSub)

            // Discount rows sit directly under the first line in both branches, so row order
            // matches display order.
            addDiscountItems(data, items)

            // A null or zero amount adds no row. Tapping the row asks the callback to open a fixed
            // link.
            data.partnerTaxesAndFeesUsd?.let {
                if (it != 0f) {
                    items += PaymentInfoLine(
                        context.getString(R.string.payment_info_tax_expedia),
                        context.getString(R.string.price_format, it),
                        popupCallback = {
                            callbackInfo?.onLinkClicked("https://www.expedia.com/taxes-and-fee-information")
                        }
                    )
                }
            }
            data.salesTaxUsd?.let {
                if (it != 0f) {
                    items += PaymentInfoLine(
                        context.getString(R.string.payment_info_sales_tax),
                        context.getString(R.string.price_format, it)
                    )
                }
            }
            // Added even when the fee is zero. In this branch a tap reports onInfoClicked.
            items += PaymentInfoLine(
                context.getString(R.string.payment_info_service_fee),
                context.getString(R.string.price_format, data.serviceFeeUsd),
                popupCallback = {
                    callbackInfo?.onInfoClicked()
                }
            )

            val total = context.getString(R.string.price_format, data.totalPriceUsd)
            // The footer gets the fee amounts as unformatted Floats, which may be null.
            items += PaymentInfoFooter(
                total, true,
                feesMandatoryFee = data.feesMandatoryFeeUsd,
                feesMandatoryTax = data.feesMandatoryTaxUsd,
                resortFee = data.feesResortFeeUsd
            )
        } else {
            val detailsTitle = context.resources.getQuantityString(
                R.plurals.detail_breakdown_pay_info, data.nights, data.nightlyAvgPriceUsd, data.nights
            )
            val detailsSub = context.getString(R.string.price_format, data.subTotalUsd)
            items += PaymentInfoLine(detailsTitle, detailsSub)

            addDiscountItems(data, items)

            // Each optional row appears only when its amount is nonzero, and it is always shown
            // with a minus sign whatever the stored sign.
            if (data.discountFirstGuest != 0f) {
                items += PaymentInfoLine(
                    context.getString(R.string.payment_info_discount_first_guest),
                    R.string.price_format.let { context.getString(it, data.discountFirstGuest) }.withNegativeSign(
                        data.discountFirstGuest
                    )
                )
            }
            if (data.discountOverWeek != 0f) {
                items += PaymentInfoLine(
                    context.getString(R.string.payment_info_discount_weekly),
                    R.string.price_format.let { context.getString(it, data.discountOverWeek) }.withNegativeSign(
                        data.discountOverWeek
                    )
                )
            }
            if (data.discountOverMonth != 0f) {
                items += PaymentInfoLine(
                    context.getString(R.string.payment_info_discount_monthly),
                    R.string.price_format.let { context.getString(it, data.discountOverMonth) }.withNegativeSign(
                        data.discountOverMonth
                    )
                )
            }

            if (data.cleaningFeeUsd != 0f) {
                items += PaymentInfoLine(
                    context.getString(R.string.payment_info_cleaning_fee),
                    context.getString(R.string.price_format, data.cleaningFeeUsd)
                )
            }

            items += PaymentInfoLine(
                context.getString(R.string.payment_info_service_fee),
                context.getString(R.string.price_format, data.serviceFeeUsd)
            )
            val total = context.getString(R.string.price_format, data.totalPriceUsd)
            // This branch passes no fee details to the footer.
            items += PaymentInfoFooter(total, false, null, null, null)
        }

        // Replaces the whole list. This is the only place the adapter's rows change.
        adapter.items = items
    }

    /**
     * Appends one row per discount, in the order given by data.discounts.
     */
    fun addDiscountItems(
        data: ApartmentPaymentData, items: ArrayList<AdapterEntity>
    ) {
        data.discounts.forEach {
            // A case-insensitive match on the name replaces the label with a localized string and
            // opens the percent sheet on tap.
            items += if (it.name.contains("welcome", true)) {
                val label = context.getString(R.string.payment_info_welcome)
                PaymentInfoLine(
                    label,
                    context.getString(R.string.price_format, it.sumUsd).withNegativeSign(it.sumUsd),
                    popupCallback = PercentDiscountCallback(it)
                )
            } else {
                // A blank description gives a row with no popup.
                if (!it.description.isBlank()) {
                    PaymentInfoLine(
                        it.name,
                        context.getString(R.string.price_format, it.sumUsd).withNegativeSign(it.sumUsd),
                        popupCallback = DescriptionDiscountCallback(it)
                    )
                } else {
                    PaymentInfoLine(
                        it.name,
                        context.getString(R.string.price_format, it.sumUsd).withNegativeSign(it.sumUsd)
                    )
                }
            }
        }
    }

    /**
     * show runs only when the sheet factory returns a non-null sheet. Dismissing it reports
     * onDismissed.
     */
    private inner class DescriptionDiscountCallback(private val it: DiscountItem) : () -> Unit {
        override fun invoke() {
            PaymentDetailsSheets.discountMessageSheet(context, it.name, it.description) {
                callbackInfo?.onDismissed()
            }?.show()
        }
    }

    private inner class PercentDiscountCallback(private val it: DiscountItem) : () -> Unit {
        /**
         * Counts percent changes reported by the sheet. The count lives as long as this callback
         * object, so it carries over repeated taps until the next bind creates a new one.
         */
        private var n = 0
        override fun invoke() {
            PaymentDetailsSheets.discountPercentSheet(context, it) { percent ->
                n++
                callbackInfo?.onAmountChanged(percent.toFloat())
                // onDismissed fires only on the second reported change. The count is never reset,
                // so no later change fires it again.
                if (n == 2) {
                    callbackInfo?.onDismissed()
                }
            }?.show()
        }
    }

    data class PaymentInfoFooter(
        val total: String,
        val isExpedia: Boolean,
        val feesMandatoryFee: Float?,
        val feesMandatoryTax: Float?,
        val resortFee: Float?
    ) : AdapterEntity {
        override fun content(): Any = "$total$isExpedia$feesMandatoryFee$feesMandatoryTax$resortFee"

        /**
         * Every footer shares the same id, so at most one is expected per list.
         */
        override fun id(): Any = -1
    }

    /**
     * discount and discountValue stay empty except on the first line of the flagged branch.
     */
    data class PaymentInfoLine(
        val text: String,
        val value: String,
        val discount: String = "",
        val discountValue: String = "",
        val popupCallback: (() -> Unit)? = null
    ) : AdapterEntity {
        /**
         * Equality of content ignores the discount strings and popupCallback.
         */
        override fun content(): Any = text + value

        /**
         * The label serves as id, so two rows with the same label share an id.
         */
        override fun id(): Any = text
    }

    /**
     * Implemented by the host. Every call goes through the nullable callbackInfo, so when it is
     * unset the calls are silently skipped.
     */
    interface Callback {
        fun onAmountChanged(percentage: Float)
        fun onInfoClicked()
        fun onLinkClicked(url: String)
        fun onDismissed()
    }

    companion object {
        // Prefixes a minus sign unless the formatted price already starts with one.
        private fun String.withNegativeSign(num: Float): String {
            return if (startsWith("-")) {
                return this
            } else {
                // If a negative amount was formatted with its minus after a prefix, for example
                // "X-5", every "-" is removed before one is added in front, giving "-X5".
                val stripped = if (num < 0) replace("-", "") else this
                "-$stripped"
            }
        }
    }
}
