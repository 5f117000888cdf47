/*
 * Shows a listing card with an image, title, type, rating, payment lines and a status button, and
 * re-lays it out for one of several BreakdownViewType styles. The init block inflates the layout,
 * builds the binding from required child views and then applies the style given in XML, so binding
 * must exist before applyType runs. applyType records the style in apartmentType and changes image
 * ratios, line limits, guideline and rating group. bindHeaderItem reads apartmentType to choose
 * the image corners and whether to touch rating visibility. Style changes are not undone: a later
 * applyType keeps any property its branch does not set again.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.material.button.MaterialButton
import com.karta.R
import app.databinding.ApartmentBreakdownPriceViewNewBinding
import app.media2.formatOneDecimal
import images.loadImage
import io.galrerio.rentals.refactor.data.inbox.ApartmentStatus
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import photos.toPhotoUrl
import androidx.viewbinding.ViewBindings
import views.setVisible

class ApartmentBreakdownPriceViewNew(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Read by bindHeaderItem; it is overwritten by applyType during init, so this initial value is
     * replaced before any bind call.
     */
    private var apartmentType = BreakdownViewType.SearchView

    val binding: ApartmentBreakdownPriceViewNewBinding

    init {
        val layout = R.layout.view_apartment_breakdown_price

        // With attachToRoot false the returned view is the layout root, which is required for the
        // ConstraintLayout cast below; it is attached by addView right after.
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        addView(view)

        // Error for the first child view that the inflated layout lacks
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

        val root = view as ConstraintLayout
        val statusButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.apartment_status)
            ?: throw missingView(R.id.apartment_status)
        val typeView = ViewBindings.findChildViewById<TextView>(view, R.id.apartment_type)
            ?: throw missingView(R.id.apartment_type)
        val demoLabel = ViewBindings.findChildViewById<TextView>(view, R.id.demo_label)
            ?: throw missingView(R.id.demo_label)
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
            ?: throw missingView(R.id.image)
        val ratingView = ViewBindings.findChildViewById<TextView>(view, R.id.item_rating)
            ?: throw missingView(R.id.item_rating)
        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.item_title)
            ?: throw missingView(R.id.item_title)
        val paymentInfo = ViewBindings.findChildViewById<TextView>(view, R.id.payment_info)
            ?: throw missingView(R.id.payment_info)
        val paymentInfoSecond = ViewBindings.findChildViewById<TextView>(view, R.id.payment_info_second)
            ?: throw missingView(R.id.payment_info_second)
        val ratingGroup = ViewBindings.findChildViewById<Group>(view, R.id.rating_group)
            ?: throw missingView(R.id.rating_group)
        val ratingLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.rating_layout)
            ?: throw missingView(R.id.rating_layout)
        val starIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.star_icon)
            ?: throw missingView(R.id.star_icon)
        val verticalLimit = ViewBindings.findChildViewById<Guideline>(view, R.id.vertical_limit)
            ?: throw missingView(R.id.vertical_limit)

        // The root is passed twice, as root and as the layout view, and applyType's HostView
        // branch later casts binding.root back to ConstraintLayout.
        binding = ApartmentBreakdownPriceViewNewBinding(
            root,
            root,
            statusButton,
            typeView,
            demoLabel,
            image,
            ratingView,
            titleView,
            paymentInfo,
            paymentInfoSecond,
            ratingGroup,
            ratingLayout,
            starIcon,
            verticalLimit
        )

        // The styleable's first attribute holds the style as an ordinal, so with no attribute the
        // value 0 selects the first BreakdownViewType constant; a value matching no ordinal makes
        // first() throw NoSuchElementException.
        context.obtainStyledAttributes(attrs, R.styleable.ApartmentBreakdownPriceViewNew, 0, 0).run {
            val type = getInt(0, 0)
            BreakdownViewType.values()
                .first { it.ordinal == type }.also { applyType(it) }
            recycle()
        }

        // The demo label is hidden after the style is applied, whatever the type.
        binding.demoLabel.visibility = View.GONE
    }

    fun bindHeaderItem(apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem?) {
        // A null item changes nothing and keeps the previous content.
        apartmentDetailsHeaderItem?.let { item ->
            (binding.titleView as TextView).text = item.name
            when (apartmentType) {
                BreakdownViewType.AdminOfferView, BreakdownViewType.AdminOfferPhotoView -> {
                    // Both admin offer styles load the photo with a 2 dp corner radius converted
                    // to pixels, for example 4 px at density 2.0, while every other style loads it
                    // without a radius.
                    val radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2F,
                        context.resources.displayMetrics
                    ).toInt()
                    (binding.image as ImageView).loadImage(item.photo.toPhotoUrl(), radius)
                }
                else -> {
                    (binding.image as ImageView).loadImage(item.photo.toPhotoUrl())
                }
            }

            (binding.typeView as TextView).text = item.type
            (binding.ratingView as TextView).text = item.rating.formatOneDecimal()

            // WishlistView and HostView already hide ratingGroup in applyType, so for them the
            // rating text and star keep the visibility that the group gives them. All other styles
            // show both only when the rating is not exactly 0F.
            if (apartmentType != BreakdownViewType.WishlistView && apartmentType != BreakdownViewType.HostView) {
                (binding.ratingView as TextView).setVisible(item.rating != 0F)
                (binding.starIcon as ImageView).setVisible(item.rating != 0F)
            }
        }
    }

    /** The style by its place in BreakdownViewType, as the chat's listing row passes it (5, 6). */
    fun applyType(type: Int) = applyType(BreakdownViewType.values()[type])

    /**
     * Stores the type first so that a later bindHeaderItem sees it, then applies only the layout
     * changes listed for that type.
     */
    fun applyType(type: BreakdownViewType) {
        apartmentType = type
        when (type) {
            BreakdownViewType.SearchView, BreakdownViewType.AdminView -> {
                (binding.image as ImageView).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // "H," makes the height follow the width at 168:116; for example a width of
                    // 336 px gives a height of 232 px.
                    dimensionRatio = "H,168:116"
                }
            }
            // A shorter image at 168:76 and a one-line title; the other layout properties stay as
            // they were.
            BreakdownViewType.NearestApartmentView -> {
                (binding.image as ImageView).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "H,168:76"
                }
                (binding.titleView as TextView).maxLines = 1
            }
            // The only style that caps the title at two lines and places the guideline at 0.4 of
            // the parent; the rating group is hidden here.
            BreakdownViewType.WishlistView -> {
                (binding.image as ImageView).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "H,124:88"
                }
                (binding.titleView as TextView).maxLines = 2
                (binding.verticalLimit as Guideline).setGuidelinePercent(0.4F)
                (binding.ratingGroup as Group).visibility = View.GONE
            }
            // This style shows the rating group again and removes the title's top margin, so it
            // reverses part of what an earlier WishlistView call left behind.
            BreakdownViewType.HostWishlistView -> {
                (binding.image as ImageView).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "H,168:75"
                }
                (binding.titleView as TextView).run {
                    maxLines = 1
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = 0
                    }
                }
                (binding.paymentInfoSecond as TextView).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // getDimension returns pixels as a float, and the value is truncated to an int
                    // margin.
                    bottomMargin =
                        context.resources.getDimension(R.dimen.activity_vertical_margin_super_small)
                            .toInt()
                }
                (binding.verticalLimit as Guideline).setGuidelinePercent(0.5F)
                (binding.ratingGroup as Group).visibility = View.VISIBLE
            }
            // A horizontal row: the height is fixed to adapter_item_big and "W," makes the width
            // follow it at 85:56, so for example a height of 112 px gives a width of 170 px.
            BreakdownViewType.HostView -> {
                (binding.image as ImageView).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "W,85:56"
                    height =
                        context.resources.getDimension(R.dimen.adapter_item_big).toInt()
                }
                (binding.verticalLimit as Guideline).setGuidelinePercent(0.35F)
                (binding.ratingGroup as Group).visibility = View.GONE
                (binding.titleView as TextView).setTextAppearance(R.style.TextAppearance_App_Heading3)

                val root = binding.root as ConstraintLayout
                ConstraintSet().apply {
                    // clone copies the layout's current constraints, so the edits below change
                    // only the title, the second payment line and the image, and applyTo writes
                    // the result back to the same root.
                    clone(root)
                    // Packed vertical chain of the title and the second payment line
                    val chainIds = arrayOf(
                        (binding.titleView as TextView).id,
                        (binding.paymentInfoSecond as TextView).id
                    ).toIntArray()
                    // The chain style is read from the head of the chain, which is the title, and
                    // the four connections link parent top, title, second line and parent bottom
                    // both ways so the pair is centred vertically as one block.
                    getConstraint(chainIds[0]).layout.verticalChainStyle = ConstraintSet.CHAIN_PACKED
                    connect(chainIds[0], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(chainIds[1], ConstraintSet.TOP, chainIds[0], ConstraintSet.BOTTOM)
                    connect(chainIds[0], ConstraintSet.BOTTOM, chainIds[1], ConstraintSet.TOP)
                    connect(chainIds[1], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    // Place both texts right of the image
                    val imageId = (binding.image as ImageView).id
                    // The old horizontal links are cleared before connecting; the image's right
                    // edge is freed, and both texts are anchored to the image's right side.
                    clear(imageId, ConstraintSet.RIGHT)
                    clear((binding.titleView as TextView).id, ConstraintSet.LEFT)
                    clear((binding.paymentInfoSecond as TextView).id, ConstraintSet.LEFT)
                    connect((binding.titleView as TextView).id, ConstraintSet.LEFT, imageId, ConstraintSet.RIGHT)
                    connect((binding.paymentInfoSecond as TextView).id, ConstraintSet.LEFT, imageId, ConstraintSet.RIGHT)
                }.applyTo(root)
            }
            // Same image ratio as SearchView, with the second payment line hidden and the title
            // allowed three lines.
            BreakdownViewType.AdminOfferView -> {
                (binding.image as ImageView).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "H,168:116"
                }
                (binding.paymentInfoSecond as TextView).visibility = View.GONE
                (binding.titleView as TextView).maxLines = 3
            }
            // Like AdminOfferView but with an 85:56 image; bindHeaderItem also gives both admin
            // offer styles rounded photo corners.
            BreakdownViewType.AdminOfferPhotoView -> {
                (binding.image as ImageView).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "H,85:56"
                }
                (binding.paymentInfoSecond as TextView).visibility = View.GONE
                (binding.titleView as TextView).maxLines = 3
            }
            else -> {}
        }

    }

    /**
     * With a status, the title is limited to two lines to make room for the button; without one it
     * gets three lines.
     */
    fun bindStatus(status: ApartmentStatus) {
        (binding.titleView as TextView).maxLines = if (status.haveStatus()) 2 else 3
        (binding.status as MaterialButton).apply {
            // The button is shown only when there is a status. Its border and text colour both
            // come from the same status colour, and its label from getApartmentStatus.
            isVisible = status.haveStatus()
            strokeColor = ColorStateList.valueOf(status.getStatusColor(context))
            setTextColor(status.getStatusColor(context))
            text = status.getApartmentStatus()
        }
    }
}
