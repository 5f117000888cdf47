/*
 * A footer that shows the nightly price, an original price with a discount label, and a dates
 * field, all filled by bind from a price container and an optional search header. Clicks on the
 * book button and on the dates field go through debounced actions that receive this view. bind can
 * be called again and overwrites the texts and visibility, but it never clears the underline flag
 * it may add.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import androidx.core.view.isVisible
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.karta.R
import app.databinding.ApartmentFooterView2023Binding
import app.ui.apartment.ApartmentFooterListener
import io.galrerio.rentals.refactor.data.ItemsState as ApartmentPriceContainer
import app.ui.apartment.FooterBackAction2023
import app.ui.apartment.FooterNextAction2023
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import views.DebouncedClickListener

class ApartmentFooterView2023(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var listener: ApartmentFooterListener? = null

    /**
     * Readable from outside but assigned only in init.
     */
    lateinit var binding: ApartmentFooterView2023Binding
        private set

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_apartment_footer_view_2023, this, false)
        addView(view)
        binding = ApartmentFooterView2023Binding.bind(view)
        binding.bookBtn.setOnClickListener(DebouncedClickListener(1000, FooterBackAction2023(this)))
        binding.dataValue.setOnClickListener(
            DebouncedClickListener(
                1000,
                FooterNextAction2023(this)
            )
        )
    }

    fun getButton(): MaterialButton {
        return binding.bookBtn
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun bind(container: ApartmentPriceContainer, topSearchHeaderItem: TopSearchHeaderItem?, shouldUnderline: Boolean) {
        binding.apply {
            // Booking is disabled when the current user owns the apartment.
            bookBtn.isEnabled = !container.isUserOwner()

            nightValue.text = container.getApartmentPriceNight(context)
            val priceWithoutDiscount = container.getApartmentPriceWithoutDiscount(context)
            discountValue.text = priceWithoutDiscount

            // The original price shows only when it is non-null and differs from the nightly
            // price. For example, night "90" with original "120" shows it, while an original of
            // "90" or null hides it. The discount label also needs a non-blank discount text.
            discountValue.isVisible = priceWithoutDiscount != null
                        && priceWithoutDiscount != container.getApartmentPriceNight(context)
            discount.isVisible = priceWithoutDiscount != null
                        && priceWithoutDiscount != container.getApartmentPriceNight(context)
                        && container.getDiscount().isNotBlank()
            // The text is set even while the label is hidden, so it is current if a later bind
            // shows it.
            discount.text = container.getDiscount()

            // With a null header, dataValue keeps whatever text and flags it already had.
            if (topSearchHeaderItem != null) {
                dataValue.text = if (topSearchHeaderItem.checkIn != null
                    && topSearchHeaderItem.checkOut != null
                ) {
                    // The underline flag is only ever ORed in, so once added it stays for later
                    // binds of this view.
                    if (!shouldUnderline) {
                        dataValue.paintFlags = dataValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                    topSearchHeaderItem.getDatesInformation()
                } else {
                    // Unless both dates are present, a placeholder string is shown instead of date
                    // information.
                    context.getString(R.string.main_text_check_in_check_out)
                }
            }
        }
    }
}
