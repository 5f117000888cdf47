/*
 * A price block whose visible parts are set once in init from an integer styled attribute; this
 * view offers no later way to change them. Four type ordinals select different combinations of the
 * total, price, full-price and per-night views. The demo label is hidden for every type.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import androidx.core.view.isVisible
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.karta.R
import app.databinding.ApartmentMapViewNewBinding
import logging.AppLogger
import util.CounterTypeUtils

class ApartmentMapViewNew(context: Context, attributeset: AttributeSet?) :
    FrameLayout(context, attributeset, 0) {

    private lateinit var binding: ApartmentMapViewNewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_apartment_map_new, this, false)
        addView(view)
        // The local binding is used for the rest of init, and the field holds the same object.
        val binding = ApartmentMapViewNewBinding.bind(view)
        this.binding = binding
        val styledAttributes = context.obtainStyledAttributes(attributeset, R.styleable.ApartmentMapViewNew, 0, 0)
        // With the attribute absent, the -1 default matches no entry, and the first lookup below
        // throws.
        val type = styledAttributes.getInt(0, -1)
        AppLogger.verbose("View type $type ")
        // The attribute holds the ordinal of the price view type
        val viewType = CounterTypeUtils.values(4).first { CounterTypeUtils.ordinal(it) == type }
        // Strike-through is applied to fullPrice for every type, including those that hide it.
        binding.fullPrice.paintFlags = binding.fullPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // INVISIBLE keeps a view's space, so the block keeps its size across types, while
        // isVisible false on perNight makes it GONE.
        when (CounterTypeUtils.ordinal(viewType)) {
            // Type 2 shows the price with the full price beside it; type 3 shows the price with
            // per-night; type 0 shows the price and the total; type 1 shows only the total.
            2 -> {
                binding.total.visibility = View.INVISIBLE
                binding.price.visibility = View.VISIBLE
                binding.fullPrice.visibility = View.VISIBLE
                binding.perNight.isVisible = false
            }
            3 -> {
                binding.total.visibility = View.INVISIBLE
                binding.price.visibility = View.VISIBLE
                binding.fullPrice.visibility = View.INVISIBLE
                binding.perNight.isVisible = true
            }
            0 -> {
                binding.total.visibility = View.VISIBLE
                binding.price.visibility = View.VISIBLE
                binding.fullPrice.visibility = View.INVISIBLE
                binding.perNight.isVisible = false
            }
            1 -> {
                binding.price.visibility = View.INVISIBLE
                binding.fullPrice.visibility = View.INVISIBLE
                binding.total.visibility = View.VISIBLE
                binding.perNight.isVisible = false
            }
        }

        styledAttributes.recycle()
        binding.demoLabel.visibility = View.GONE
    }
}
