/*
 * Builds an apartment listing card topped by a horizontally scrolling image strip with a scroll
 * indicator, and formats the card's guests, bedrooms, beds and bathrooms line. The binding is
 * created from required child views before init runs, because init wires the strip's layout
 * manager, adapter, decoration and indicator through it. Taps on items inside the strip reach the
 * owner through the callback property. ApartmentInfoFormatter is a standalone object with no view
 * state, and the companion's buildSummary only forwards to it.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import app.ui.TextViewUtils
import app.databinding.ApartmentViewBinding
import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.ui.util.PeekingLinearLayoutManager
import app.ui.delegates.ItemsFactory
import app.ui.delegates.ApartmentHeaderTouch as ItemDecoration

class ApartmentView2023(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_VALUE) {

    companion object {
        /**
         * Passed as defStyleAttr; 0 means no theme attribute supplies a default style.
         */
        const val DEFAULT_VALUE = 0

        /** The summary line of ApartmentInfoFormatter, called through the view's name. */
        fun buildSummary(apartmentHeader: ApartmentDetailsHeaderItem, cxt: Context, isCarousel: Boolean) =
            ApartmentInfoFormatter.buildSummary(apartmentHeader, cxt, isCarousel)
    }

    object ApartmentInfoFormatter {
        /**
         * Joins the non-blank quantity texts with " ‧ ", placing the divider only before a part
         * that follows an earlier part. For example, guests "4 guests", bedrooms "2 bedrooms",
         * blank beds and bathrooms "1 bathroom" give "4 guests ‧ 2 bedrooms ‧ 1 bathroom". With
         * isCarousel the guest part is skipped, and the result starts "2 bedrooms" with no leading
         * divider. If every part is blank the result is empty.
         */
        fun buildSummary(apartmentHeader: ApartmentDetailsHeaderItem, cxt: Context, isCarousel: Boolean): String {
            val guestInfo = TextViewUtils.getQuantityText(cxt, R.plurals.guest_short_info, apartmentHeader.guests)
            val bedroomsInfo = TextViewUtils.getQuantityText(cxt, R.plurals.detail_bedrooms_count, apartmentHeader.bedrooms)
            val bedsInfo = TextViewUtils.getQuantityText(cxt, R.plurals.detail_beds_count, apartmentHeader.beds)
            val bathrooms = TextViewUtils.getQuantityText(cxt, R.plurals.detail_bathrooms_count, apartmentHeader.bathrooms)
            return StringBuilder().let { builder ->
                var divider = ""
                if (!guestInfo.isBlank() && !isCarousel) {
                    builder.append(guestInfo)
                    divider = " ‧ "
                }

                if (!bedroomsInfo.isBlank()) {
                    builder.append(divider)
                    builder.append(bedroomsInfo)
                    divider = " ‧ "
                }

                if (!bedsInfo.isBlank()) {
                    builder.append(divider)
                    builder.append(bedsInfo)
                    divider = " ‧ "
                }

                // The divider is not updated here because nothing is appended after the bathrooms.
                if (!bathrooms.isBlank()) {
                    builder.append(divider)
                    builder.append(bathrooms)
                }

                builder.toString()
            }
        }
    }

    /**
     * The adapter's lambda reads this at tap time, so it can be set or replaced after
     * construction.
     */
    var callback: (() -> Unit)? = null
    private val binding = LayoutInflater.from(context).inflate(R.layout.view_apartment_2023, this, false).also {
        addView(it)
    }.let {
        ApartmentViewBinding(
                it as ConstraintLayout,

                it.requireChild(R.id.adapter_image_view),
                it.requireChild(R.id.apartment_price),
                it.requireChild(R.id.apartment_rating),
                it.requireChild(R.id.apartment_rating_divider),
                it.requireChild(R.id.apartment_reviews),
                it.requireChild(R.id.apartment_type),
                it.requireChild(R.id.bgView),
                it.requireChild(R.id.discount),
                it.requireChild(R.id.discount_value),
                it.requireChild(R.id.guest_info),
                it.requireChild<RecyclerView>(R.id.images).also { _ ->
                    // The card is not kept in the binding but has to be present
                    it.requireChild<CardView>(R.id.images_card)
                },
                it.requireChild(R.id.item_title),
                it.requireChild(R.id.price_n_night),
                it.requireChild(R.id.promo_code),
                it.requireChild(R.id.view_indicator_scroll)
        )
    }
    /**
     * Declared after binding and before init, so both exist when init attaches the adapter.
     */
    private val adapter = DelegatingAdapter(ItemsFactory.create { callback?.invoke() })

    init {
        PeekingLinearLayoutManager(0.999f).apply {
            this.maxPeekingChildren = 2
            isItemPrefetchEnabled = true
        }.let {
            binding.images.layoutManager = it
        }
        // Set after the layout manager, so the strip has both before the decoration and indicator
        // are attached.
        binding.images.adapter = adapter
        ItemDecoration(17).attach(binding.images)
        // Hooked to the same RecyclerView only after its layout manager and adapter are in place.
        binding.viewIndicatorScroll.attachToRecyclerView(binding.images)
    }

}

/** Finds a required child view and fails with the view's resource name when it is missing. */
private fun <T : View> View.requireChild(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
