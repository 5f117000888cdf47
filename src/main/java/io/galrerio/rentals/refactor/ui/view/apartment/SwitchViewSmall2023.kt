/*
 * Builds a FrameLayout around the small switch layout. It inflates the layout unattached, binds
 * each listed id into a RegisterFormBinding and then adds the root as its child. A nullable
 * callback is offered as an OnItemClickListener, and selectButton finds the switch button again by
 * id on each read.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.karta.R
import app.databinding.RegisterFormBinding

class SwitchViewSmall2023(
        context: Context,
        attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0) {

    /**
     * Declared before the init block, so the root exists when addView runs.
     */
    private val smallBinding = bindSmall(
            LayoutInflater.from(context).inflate(R.layout.view_switch_small_2023, this, false)
    )

    var callback: (() -> Unit)? = null
    /** The small layout's binding, the switch button and its click target, as SwitchResultBinder reads them. */
    val binding get() = smallBinding
    /**
     * Searches this view tree on every read; !! throws if switch_button is gone, although
     * bindSmall already required it at construction.
     */
    val selectButton: View get() = findViewById<View>(R.id.switch_button)!!
    /**
     * Being a fun interface lets the getter below build it from a lambda.
     */
    fun interface OnItemClickListener { fun onSwitchViewClicked() }
    /** A tap on the switch button runs [callback]; none set, nothing happens. */
    val onItemClickListener: OnItemClickListener? get() = callback?.let { c -> OnItemClickListener { c() } }

    init {
        addView(smallBinding.root)
    }

    // Looks up every view of the small layout, failing on the first missing id.
    private fun bindSmall(view: View): RegisterFormBinding {
        val adapterImageView = view.findRequiredView<ShapeableImageView>(R.id.adapter_image_view)
        val adapterImageView2 = view.findRequiredView<ShapeableImageView>(R.id.adapter_image_view2)
        val apartmentPrice = view.findRequiredView<TextView>(R.id.apartment_price)
        // As in the other switch view, a wrong root type fails only after the three lookups above
        // succeed.
        val root = view as ConstraintLayout
        val apartmentType = view.findRequiredView<TextView>(R.id.apartment_type)
        val apartmentType2 = view.findRequiredView<TextView>(R.id.apartment_type2)
        val carIcon = view.findRequiredView<ImageView>(R.id.car_icon)
        val discount = view.findRequiredView<TextView>(R.id.discount)
        val distanceDivider = view.findRequiredView<ImageView>(R.id.distance_divider)
        val drivingTitle = view.findRequiredView<TextView>(R.id.driving_title)
        val firstApartment = view.findRequiredView<ConstraintLayout>(R.id.first_apartment)
        val guestInfo = view.findRequiredView<TextView>(R.id.guest_info)
        val guestInfo2 = view.findRequiredView<TextView>(R.id.guest_info2)
        val itemTitle = view.findRequiredView<TextView>(R.id.item_title)
        val itemTitle2 = view.findRequiredView<TextView>(R.id.item_title2)
        // Checked for presence only; unlike first_apartment, it is not kept in the binding.
        view.findRequiredView<ConstraintLayout>(R.id.last_apartment)
        val price = view.findRequiredView<TextView>(R.id.price)
        val rating = view.findRequiredView<TextView>(R.id.rating)
        val rating2 = view.findRequiredView<TextView>(R.id.rating2)
        // Kept out of the binding; selectButton looks it up again by the same id.
        view.findRequiredView<TextView>(R.id.switch_button)
        view.findRequiredView<View>(R.id.switch_divider1)
        view.findRequiredView<View>(R.id.switch_divider2)
        val walkIcon = view.findRequiredView<ImageView>(R.id.walk_icon)
        val walkingTitle = view.findRequiredView<TextView>(R.id.walking_title)
        // All 21 arguments are positional, with root passed twice; their order must follow
        // RegisterFormBinding's constructor, since same-typed swaps compile.
        return RegisterFormBinding(
                root, adapterImageView, adapterImageView2, apartmentPrice,
                root, apartmentType, apartmentType2, carIcon, discount,
                distanceDivider, drivingTitle, firstApartment, guestInfo, guestInfo2,
                itemTitle, itemTitle2, price, rating, rating2,
                walkIcon, walkingTitle
        )
    }

    /**
     * Searches the children of this view only and throws with the resource name of a missing id.
     */
    private fun <T : View> View.findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
