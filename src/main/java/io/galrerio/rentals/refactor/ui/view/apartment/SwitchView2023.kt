/*
 * Builds a FrameLayout around the collapsed switch layout. The layout is inflated unattached, each
 * listed id is looked up into a SwitchCollapsedViewBinding, and the init block then adds its root
 * as the child. Two ConstraintSets are filled at construction: one copied from the inflated
 * collapsed root and one read from the view_switch_2023 resource. Two adapters are built with
 * invokers that hold this view, and one timestamp field backs both click-time properties.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import callbacks.DelegatingAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.karta.R
import databinding.SwitchCollapsedViewBinding
import app.ui.delegates.ItemsFactory
import app.ui.apartment.SwitchCallbackInvoker
import app.ui.apartment.SwitchCallbackInvoker2023
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class SwitchView2023(
        context: Context,
        attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0) {

    /**
     * Filled in the init block from the collapsed root; outside code reaches this same object
     * through constraintSet.
     */
    private val collapsedConstraints = ConstraintSet()
    /**
     * Public and filled from a layout resource rather than from a live view, so it holds only that
     * resource's constraints.
     */
    val expandedConstraints = ConstraintSet()

    /**
     * Nullable and null by default; nothing in this class calls it.
     */
    var callback: (() -> Unit)? = null
    /**
     * Starts at 0. lastUpdateTime and lastClickTime have no field of their own, so setting
     * lastClickTime to 1500 makes lastUpdateTime read 1500 too.
     */
    var timestamp: Long = 0
    /** The last accepted expand click (ViewClickHandler): the same value as timestamp. */
    var lastUpdateTime: Long
        get() = timestamp
        set(value) { timestamp = value }
    /** The same click time, the collapsed layout's binding and its constraints, as ViewClickListener reads them. */
    var lastClickTime: Long
        get() = timestamp
        set(value) { timestamp = value }
    val binding get() = collapsedBinding
    val constraintSet get() = collapsedConstraints
    /**
     * Inflated with this as parent only so the XML layout params are built, with attachToRoot
     * false; the init block adds it. Kotlin runs property initializers and init blocks in the
     * order written, so this exists before the adapters and init use it.
     */
    val collapsedBinding = bindCollapsed(
            LayoutInflater.from(context).inflate(R.layout.view_switch_collapsed_2023, this, false)
    )

    /**
     * Both adapters are created eagerly, once per view, and get this before the init block runs,
     * while the collapsed root is inflated but not yet a child.
     */
    internal val pagerLazy = DelegatingAdapter(ItemsFactory.createLazy(SwitchCallbackInvoker(this)))
    internal val collapsedLazy = DelegatingAdapter(ItemsFactory.createLazy(SwitchCallbackInvoker2023(this)))

    init {
        addView(collapsedBinding.root)
        // Copies the layout params of each child of the collapsed root; ConstraintSet.clone throws
        // if any child has no id.
        collapsedConstraints.clone(collapsedBinding.root)
        // Inflates the resource only to read its constraints; those views are neither kept nor
        // shown.
        expandedConstraints.clone(context, R.layout.view_switch_2023)
    }

    // Looks up every view of the collapsed layout, failing on the first missing id.
    private fun bindCollapsed(view: View): SwitchCollapsedViewBinding {
        val adapterImageView = view.findRequiredView<ShapeableImageView>(R.id.adapter_image_view)
        val adapterImageView2 = view.findRequiredView<ShapeableImageView>(R.id.adapter_image_view2)
        val apartmentPrice = view.findRequiredView<TextView>(R.id.apartment_price)
        // The cast comes after three lookups, so a missing adapter_image_view, adapter_image_view2
        // or apartment_price fails with NullPointerException before a wrong root type fails with
        // ClassCastException.
        val root = view as ConstraintLayout
        val apartmentType = view.findRequiredView<TextView>(R.id.apartment_type)
        val apartmentType2 = view.findRequiredView<TextView>(R.id.apartment_type2)
        val bgView = view.findRequiredView<View>(R.id.bgView)
        val bgView2 = view.findRequiredView<View>(R.id.bgView2)
        // The result is dropped: the lookup only makes construction fail if car_icon is missing,
        // as with distance_divider, prices_layout, the three switch dividers and walk_icon.
        view.findRequiredView<ImageView>(R.id.car_icon)
        val dates = view.findRequiredView<TextView>(R.id.dates)
        val dates2 = view.findRequiredView<TextView>(R.id.dates2)
        val discount = view.findRequiredView<TextView>(R.id.discount)
        val discountValue = view.findRequiredView<TextView>(R.id.discount_value)
        view.findRequiredView<ImageView>(R.id.distance_divider)
        val drivingTitle = view.findRequiredView<TextView>(R.id.driving_title)
        val guestInfo = view.findRequiredView<TextView>(R.id.guest_info)
        val guestInfo2 = view.findRequiredView<TextView>(R.id.guest_info2)
        val images = view.findRequiredView<RecyclerView>(R.id.images)
        val images2 = view.findRequiredView<RecyclerView>(R.id.images2)
        val itemTitle = view.findRequiredView<TextView>(R.id.item_title)
        val itemTitle2 = view.findRequiredView<TextView>(R.id.item_title2)
        val price = view.findRequiredView<TextView>(R.id.price)
        view.findRequiredView<LinearLayout>(R.id.prices_layout)
        val promoCode = view.findRequiredView<TextView>(R.id.promo_code)
        val rating = view.findRequiredView<TextView>(R.id.rating)
        val rating2 = view.findRequiredView<TextView>(R.id.rating2)
        val reviewsCount = view.findRequiredView<TextView>(R.id.reviews_count)
        val switchButton = view.findRequiredView<TextView>(R.id.switch_button)
        val switchCollapsedButton = view.findRequiredView<TextView>(R.id.switch_collapsed_button)
        view.findRequiredView<View>(R.id.switch_divider1)
        view.findRequiredView<View>(R.id.switch_divider2)
        view.findRequiredView<Space>(R.id.switch_divider3)
        val sPager = view.findRequiredView<ScrollingPagerIndicator>(R.id.view_indicator_scroll)
        val sPager2 = view.findRequiredView<ScrollingPagerIndicator>(R.id.view_indicator_scroll2)
        view.findRequiredView<ImageView>(R.id.walk_icon)
        val walkingTitle = view.findRequiredView<TextView>(R.id.walking_title)
        // All 30 arguments are positional, with root passed twice, and most share the TextView
        // type, so a swapped pair still compiles; the order must follow the binding's constructor.
        return SwitchCollapsedViewBinding(
                root, adapterImageView, adapterImageView2, apartmentPrice,
                root, apartmentType, apartmentType2, bgView, bgView2,
                dates, dates2, discount, discountValue, drivingTitle,
                guestInfo, guestInfo2, images, images2, itemTitle,
                itemTitle2, price, promoCode, rating, rating2,
                reviewsCount, switchButton, switchCollapsedButton, sPager,
                sPager2, walkingTitle
        )
    }

    /**
     * findChildViewById searches the children of this view, not the view itself. On a miss, the
     * message names the id through getResourceName, e.g. "<package>:id/dates".
     */
    private fun <T : View> View.findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

}
