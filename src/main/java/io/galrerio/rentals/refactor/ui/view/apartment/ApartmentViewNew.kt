/*
 * Builds an apartment card that takes one of two layouts, chosen once at construction from the
 * first attribute of the ButtonState styleable: a full-width list row or a fixed-height card. The
 * public binding is assembled from required child views, with a nested binding for the switch_info
 * block. init then sets the beds adapter and reads the attribute. It adjusts the width, the image
 * size, which price views show and the beds layout manager to match, and it always starts the demo
 * label hidden.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.karta.R
import app.ui.delegates.BedItemPredicate
import app.ui.delegates.LayoutBindingInflaterAlt
import app.ui.delegates.ParentLayoutInflater as ParentInflaterFactoryB
import app.ui.delegates.TripViewBinder
import views.setVisible
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import callbacks.DelegatingAdapter
import app.databinding.ImageLayoutBinding
import app.databinding.RootOnlyBinding

class ApartmentViewNew(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Public so the owner can fill the views directly; the lookups throw at construction if the
     * layout lacks any of these ids.
     */
    val binding = LayoutInflater.from(context).inflate(R.layout.view_apartment_new, this, false).also {
        addView(it)
    }.let {
        // Views only checked for presence are looked up right after the preceding bound view
        RootOnlyBinding(
                it as ConstraintLayout,

                it.requireChild<TextView>(R.id.apartment_price).also { _ ->
                    it.requireChild<TextView>(R.id.apartment_type)
                },
                it,
                it.requireChild(R.id.beds_items),
                it.requireChild(R.id.demo_label),
                it.requireChild<ImageView>(R.id.image).also { _ ->
                    it.requireChild<TextView>(R.id.item_title)
                    it.requireChild<TextView>(R.id.period)
                },
                it.requireChild<TextView>(R.id.price).also { _ ->
                    it.requireChild<TextView>(R.id.rating)
                    it.requireChild<ImageView>(R.id.star_icon)
                },
                it.requireChild<View>(R.id.switch_info).let { switchInfo ->
                    ImageLayoutBinding(
                            switchInfo as ConstraintLayout,
                            switchInfo.requireChild(R.id.image),
                            switchInfo,
                            switchInfo.requireChild(R.id.title)
                    )
                },
                it.requireChild(R.id.total),
        )
    }

    init {

        binding.beds.adapter = DelegatingAdapter(AdapterDelegate(LayoutBindingInflaterAlt, BedItemPredicate, TripViewBinder, ParentInflaterFactoryB))

        // Index 0 of ButtonState defaults to 0, so a view declared without the attribute gets the
        // list layout; only the value 1 selects the card layout.
        context.obtainStyledAttributes(attrs, R.styleable.ButtonState, 0, 0).apply {
            val viewType = getInt(0, 0)
            val listLayout = 1 != viewType

            (binding.root.layoutParams as FrameLayout.LayoutParams).let {
                // The cast holds because the root was inflated against this FrameLayout and so
                // carries FrameLayout params.
                it.width = if (listLayout) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = it
            }
            (binding.image.layoutParams as ConstraintLayout.LayoutParams).let {
                // In the list layout the height is 0 with "H,344:160", so the height follows the
                // width: a 344dp-wide image is 160dp tall. The card layout fixes the height at
                // 160dp with "W,264:160", which gives a width of 264dp.
                it.height = if (listLayout) 0 else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160f, context.resources.displayMetrics).toInt()
                it.dimensionRatio = if (listLayout) "H,344:160" else "W,264:160"
                binding.image.layoutParams = it
            }
            // The list layout shows price, total and apartmentPrice and hides switch_info; the
            // card layout shows only switch_info of these.
            binding.price.isVisible = listLayout
            binding.total.isVisible = listLayout
            binding.switchInfo.root.isVisible = !listLayout
            binding.apartmentPrice.setVisible(listLayout)

            // The list layout wraps bed items onto several lines, while the card layout keeps them
            // in one horizontal scrolling row.
            binding.beds.layoutManager = if (listLayout) {
                FlexboxLayoutManager(context).also { mgr ->
                    mgr.b1(0)
                    mgr.c1()
                }
            } else {
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }

            // The TypedArray must not be read after recycle, so every attribute read stays above
            // this line.
            recycle()
        }

        // Hidden after the layout setup, whichever layout was chosen.
        binding.demoLabel.isVisible = false
    }

}

/** Finds a required child view and fails with the view's resource name when it is missing. */
private fun <T : View> View.requireChild(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
