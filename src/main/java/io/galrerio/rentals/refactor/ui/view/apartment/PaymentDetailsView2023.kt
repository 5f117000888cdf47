/*
 * Builds the price breakdown for a stay and shows it as a vertical list of rows: priced lines
 * first, then one footer with the total. setPaymentData picks one of two layouts by
 * item.isExpedia, fills an AdapterEntity list in display order and hands it to the adapter.
 * addDiscountLines adds the item's named discounts in both layouts. Tapping a row's popup reports
 * back through callbackInfo, which callers set after construction.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import app.ui.apartment.TableSpecFactorySecondary as PaymentInfoAdapter
import app.media2.formatFloatOrEmpty
import app.databinding.PaymentDetailsBinding3

/**
 * Created from XML, since it takes only a Context and AttributeSet; the default style attribute is
 * 0.
 */
class PaymentDetailsView2023(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    /**
     * Lazy, but first read in init, so the adapter exists as soon as the view does.
     */
    private val adapter by lazy { PaymentInfoAdapter() }

    /**
     * While null, every popupCallback reaches nothing, because each one uses a safe call.
     */
    var callbackInfo: PaymentDetailsCallback? = null

    init {
        // Inflates the bound layout into this FrameLayout; its RecyclerView then gets the shared
        // adapter and a non-reversed vertical layout manager.
        val binding = PaymentDetailsBinding3.inflate(LayoutInflater.from(context), this)
        binding.recyclerViewAlias.apply {
            adapter = this@PaymentDetailsView2023.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * A null item returns at once and leaves the rows already shown in place.
     */
    fun setPaymentData(item: ApartmentPaymentData?) {
        if (item != null) {
            val data = ArrayList<AdapterEntity>()
            // Set in both branches, so it is never null when added at the end.
            var paymentInfoFooter: PaymentInfoFooter?
            if (item.isExpedia) {
                data.add(
                    PaymentInfoLine(
                        text = context.resources.getQuantityString(
                            R.plurals.detail_breakdown_pay_info,
                            item.nights,
                            item.nightlyAvgPriceUsd,
                            item.nights
                        ),
                        value = context.getString(R.string.price_format2023, item.subTotalUsd),
                        discount = if (item.promoCode == null) "-${(item.drr ?: 0.0F).formatFloatOrEmpty()}%" else "",
                        discountValue = if (item.promoCode == null &&
                            item.drr != 100.0F && item.drr != 0.0F
                        ) {
                            // Works back to the undiscounted nightly price from the drr
                            // percentage, rounded to whole units: avg 80 with drr 20 gives 80 /
                            // 0.8 = 100, shown as "100". A drr of 100 would divide by zero, so 100
                            // and 0 are excluded. A null drr passes both checks and counts as 0,
                            // giving the average itself.
                            context.getString(
                                R.string.detail_apartment_price_discount,
                                String.format(
                                    "%.0f",
                                    (item.nightlyAvgPriceUsd / (1 - (item.drr ?: 0.0F) / 100.0F)).toDouble()
                                )
                            )
                        } else ""
                    )
                )
                // Named discounts go right after the nights line in both branches.
                addDiscountLines(item, data)

                val serviceTaxUsd = item.partnerTaxesAndFeesUsd
                // For a nullable Float, !== null acts as a plain null check; null and zero taxes
                // are both left out.
                if (serviceTaxUsd !== null) {
                    if (serviceTaxUsd != 0.0F) {
                        data.add(
                            PaymentInfoLine(
                                text = context.getString(R.string.payment_info_tax_expedia),
                                value = context.getString(R.string.price_format2023, serviceTaxUsd),
                                popupCallback = {
                                    callbackInfo?.onDetailsClicked()
                                }
                            )
                        )
                    }
                }

                val salesTaxUsd = item.salesTaxUsd
                if (salesTaxUsd !== null) {
                    if (salesTaxUsd != 0.0F) {
                        data.add(
                            PaymentInfoLine(
                                text = context.getString(R.string.payment_info_sales_tax),
                                value = context.getString(R.string.price_format2023, salesTaxUsd),
                            )
                        )
                    }
                }

                // The service fee row is added even when the fee is zero; its popup reports
                // onDismissed.
                data.add(
                    PaymentInfoLine(
                        text = context.getString(R.string.payment_info_service_fee),
                        value = context.getString(R.string.price_format2023, item.serviceFeeUsd),
                        popupCallback = {
                            callbackInfo?.onDismissed()
                        }
                    )
                )

                // The mandatory and resort fees stay raw, possibly null Floats; only the total is
                // formatted here.
                paymentInfoFooter = PaymentInfoFooter(
                    total = context.getString(R.string.price_format2023, item.totalPriceUsd),
                    isExpedia = true,
                    feesMandatoryFee = item.feesMandatoryFeeUsd,
                    feesMandatoryTax = item.feesMandatoryTaxUsd,
                    resortFee = item.feesResortFeeUsd
                )
            } else {
                // This nights line has no discount percentage or original price, unlike the other
                // branch.
                data.add(
                    PaymentInfoLine(
                        text = context.resources.getQuantityString(
                            R.plurals.detail_breakdown_pay_info,
                            item.nights,
                            item.nightlyAvgPriceUsd,
                            item.nights
                        ),
                        value = context.getString(R.string.price_format2023, item.subTotalUsd)
                    )
                )
                addDiscountLines(item, data)

                // Each fixed discount appears only when it is not exactly 0 and is shown with a
                // leading "- ".
                if (item.discountFirstGuest != 0.0f)
                    data.add(
                        PaymentInfoLine(
                            text = context.getString(R.string.payment_info_discount_first_guest),
                            value = context.getString(
                                R.string.price_format2023,
                                item.discountFirstGuest
                            ).formatDiscount(item.discountFirstGuest)
                        )
                    )
                if (item.discountOverWeek != 0.0f)
                    data.add(
                        PaymentInfoLine(
                            text = context.getString(R.string.payment_info_discount_weekly),
                            value = context.getString(R.string.price_format2023, item.discountOverWeek)
                                .formatDiscount(item.discountOverWeek)
                        )
                    )
                if (item.discountOverMonth != 0.0f)
                    data.add(
                        PaymentInfoLine(
                            text = context.getString(R.string.payment_info_discount_monthly),
                            value = context.getString(R.string.price_format2023, item.discountOverMonth)
                                .formatDiscount(item.discountOverMonth)
                        )
                    )


                // The cleaning fee is skipped when zero. The service fee after it is always listed
                // and has no popup here.
                if (item.cleaningFeeUsd != 0.0f)
                    data.add(
                        PaymentInfoLine(
                            text = context.getString(R.string.payment_info_cleaning_fee),
                            value = context.getString(R.string.price_format2023, item.cleaningFeeUsd),
                        )
                    )
                data.add(
                    PaymentInfoLine(
                        text = context.getString(R.string.payment_info_service_fee),
                        value = context.getString(R.string.price_format2023, item.serviceFeeUsd)
                    )
                )

                // Only the other branch carries extra fees, so they are null here.
                paymentInfoFooter = PaymentInfoFooter(
                    total = context.getString(R.string.price_format2023, item.totalPriceUsd),
                    isExpedia = false,
                    feesMandatoryFee = null,
                    feesMandatoryTax = null,
                    resortFee = null
                )
            }
            // The footer is always the last row.
            data.add(paymentInfoFooter)

            adapter.setItems(data)
        }
    }

    /**
     * Adds one row per entry in item.discounts, keeping their order. The first matching rule wins:
     * a name starting with "welcome" (any case), then a non-blank description, then a plain row
     * with no popup.
     */
    fun addDiscountLines(item: ApartmentPaymentData, data: ArrayList<AdapterEntity>) {
        item.discounts.forEach {
            // Welcome discounts show a localized label instead of their own name, and tapping
            // reports the amount.
            val payment = if (it.name.startsWith("welcome", true)) {
                PaymentInfoLine(
                    text = context.getString(R.string.payment_info_welcome),
                    value = context.getString(R.string.price_format2023, it.sumUsd)
                        .formatDiscount(it.sumUsd),
                    popupCallback = {
                        callbackInfo?.onAmountChanged(it.sumUsd)
                    }
                )
            } else if (it.description.isNotBlank()) {
                // The description is passed to onLinkClicked as given.
                PaymentInfoLine(
                    text = it.name,
                    value = context.getString(R.string.price_format2023, it.sumUsd)
                        .formatDiscount(it.sumUsd),
                    popupCallback = {
                        callbackInfo?.onLinkClicked(it.description)
                    }
                )
            } else {
                PaymentInfoLine(
                    text = it.name,
                    value = context.getString(R.string.price_format2023, it.sumUsd)
                        .formatDiscount(it.sumUsd)
                )
            }
            data.add(payment)
        }
    }

    /**
     * Welcome discounts call onAmountChanged, discounts with a description call onLinkClicked, the
     * tax row calls onDetailsClicked and the service fee row calls onDismissed. All four are used
     * only in the Expedia layout, apart from the discount rows, which appear in both.
     */
    interface PaymentDetailsCallback {
        fun onAmountChanged(amount: Float)
        fun onDetailsClicked()
        fun onLinkClicked(link: String)
        fun onDismissed()
    }

    /**
     * One priced row. discount and discountValue are filled only on the Expedia nights line and
     * stay empty elsewhere.
     */
    data class PaymentInfoLine(
        val text: String,
        val value: String,
        val discount: String = "",
        val discountValue: String = "",
        val popupCallback: (() -> Unit)? = null
    ) : AdapterEntity {
        /**
         * The label alone is the id, so two rows with the same label, such as identically named
         * discounts, report equal ids. content() adds the value, and the callback and discount
         * fields play no part.
         */
        override fun id(): Any = text
        override fun content(): Any = text + value
    }

    data class PaymentInfoFooter(
        val total: String,
        val isExpedia: Boolean,
        val feesMandatoryFee: Float?,
        val feesMandatoryTax: Float?,
        val resortFee: Float?,
        var showDescription: Boolean = false
    ) : AdapterEntity {
        /**
         * Fixed at -1 because each list holds one footer.
         */
        override fun id(): Any = -1
        /**
         * showDescription is mutable and is left out, so changing it does not alter content();
         * null fees appear as "null" in the string.
         */
        override fun content(): Any = total + "" + isExpedia + "" + feesMandatoryFee + "" + feesMandatoryTax + "" + resortFee
    }

    companion object {
        // Prefixes the formatted amount with "- " unless it already carries a minus sign.
        internal fun String.formatDiscount(value: Float): String {
            // A string with "-" anywhere is returned unchanged. Without one, "5.00" becomes "-
            // 5.00"; for a negative value, any "-" would first be stripped, but this branch only
            // runs when none is present.
            if(this.contains("-").not())
                return if(value < 0)
                    "- ${this.replace("-", "")}"
                else
                    "- $this"
            return this
        }
    }

}
