/*
 * Shows a compact apartment card. The constructor inflates the card layout, resolves every
 * required child into a binding and sends root clicks to the optional callback. bind fills the
 * card from an ApartmentDetailsShortItem. Constraints are read once from a second layout resource
 * at construction and applied to the root again on every bind, so the card always takes that
 * layout's arrangement. The topSearchHeaderItem argument is not read by bind.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.imageview.ShapeableImageView
import com.karta.R
import app.databinding.ApartmentViewSmall2023Binding
import views.setVisible
import app.media2.formatOneDecimal
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import androidx.viewbinding.ViewBindings

class ApartmentViewSmall2023 : FrameLayout {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    val binding: ApartmentViewSmall2023Binding
    /**
     * Filled once in the constructor and then applied to the root on each bind, so it is never
     * rebuilt per item.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Invoked on every click of the card root. While it is null, clicks do nothing.
     */
    var callback: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_VALUE) {
        // The layout is inflated without being attached, so the returned view is the layout's own
        // root. It is then added as this FrameLayout's single child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_apartment_small_2023, this, false)
        addView(view)

        // Fails with the resource name of the first required child that is missing
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Each lookup searches the inflated tree. A missing id stops construction through
        // missingView, which reports the resource name, rather than failing later in bind.
        val adapterImageView = ViewBindings.findChildViewById(view, R.id.adapter_image_view) as ShapeableImageView?
            ?: missingView(R.id.adapter_image_view)
        // The layout root must be a ConstraintLayout. Any other type throws ClassCastException
        // here.
        val layout = view as ConstraintLayout
        val apartmentType = ViewBindings.findChildViewById(view, R.id.apartment_type) as TextView?
            ?: missingView(R.id.apartment_type)
        val discount = ViewBindings.findChildViewById(view, R.id.discount) as TextView?
            ?: missingView(R.id.discount)
        val guestInfo = ViewBindings.findChildViewById(view, R.id.guest_info) as TextView?
            ?: missingView(R.id.guest_info)
        val itemTitle = ViewBindings.findChildViewById(view, R.id.item_title) as TextView?
            ?: missingView(R.id.item_title)
        // layout_prices is only checked for presence; its view is not kept in the binding.
        ViewBindings.findChildViewById(view, R.id.layout_prices) as LinearLayout?
            ?: missingView(R.id.layout_prices)
        val price = ViewBindings.findChildViewById(view, R.id.price) as TextView?
            ?: missingView(R.id.price)
        val ratingStar = ViewBindings.findChildViewById(view, R.id.rating_star) as ImageView?
            ?: missingView(R.id.rating_star)
        val ratingValue = ViewBindings.findChildViewById(view, R.id.rating_value) as TextView?
            ?: missingView(R.id.rating_value)

        // The root layout fills both the root slot and the following ConstraintLayout slot of the
        // binding.
        binding = ApartmentViewSmall2023Binding(
            layout,
            adapterImageView,
            layout,
            apartmentType,
            discount,
            guestInfo,
            itemTitle,
            price,
            ratingStar,
            ratingValue
        )

        binding.root.setOnClickListener { callback?.invoke() }

        // Only the constraints are copied from the payment layout. The views themselves stay those
        // of the card layout.
        constraintSet.clone(context, R.layout.view_apartment_small_payment_2023)
    }

    fun bind(shortItem: ApartmentDetailsShortItem, topSearchHeaderItem: TopSearchHeaderItem) {
        val binding = binding
        val root = binding.root
        // applyTo matches constraints by view id, so the payment layout's ids must exist in the
        // card.
        this.constraintSet.applyTo(root)
        val title = shortItem.apartmentHeader.name
        binding.itemTitle.text = title

        binding.root.setBackgroundResource(R.color.colorWindowsNew)

        // Only the first photo is loaded. With an empty list the image view keeps whatever image
        // it already had.
        if (shortItem.apartmentHeader.photo.isNotEmpty()) {
            with(binding.adapterImageView) {
                ImageLoader.loadImageSimple(this, shortItem.apartmentHeader.photo[0])
            }
        }

        with(binding.guestInfo) {
            setVisible(false)
        }

        val type = shortItem.apartmentHeader.type
        binding.apartmentType.text = type

        with(binding.ratingStar) {
            // Star and value are hidden only when the rating is exactly 0.0f. A rating of 4.25f
            // shows both, and the value text comes from formatOneDecimal.
            setVisible(!(shortItem.apartmentHeader.rating == 0.0f))
        }
        with(binding.ratingValue) {
            setVisible(!(shortItem.apartmentHeader.rating == 0.0f))
            // For a zero rating the text is not set, so the hidden view keeps its previous text.
            if ((shortItem.apartmentHeader.rating == 0.0f)) return@with
            text = shortItem.apartmentHeader.rating.formatOneDecimal()
        }


        binding.itemTitle.maxLines = 2
    }
}
