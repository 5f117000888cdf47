/*
 * A footer bar that inflates a button row and keeps its binding. Clicks on the book button and on
 * the price-breakdown view go through DebouncedClickListener wrappers around actions that each
 * receive this view.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import com.karta.R
import app.databinding.ButtonRowBinding2
import app.ui.apartment.ApartmentFooterListener
import app.ui.apartment.FooterBackAction
import app.ui.apartment.FooterCloseAction
import views.DebouncedClickListener

class ApartmentFooterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var listener: ApartmentFooterListener? = null

    private lateinit var binding: ButtonRowBinding2

    fun getButton(): Button {
        return binding.bookBtn
    }

    fun getBinding(): ButtonRowBinding2 {
        return binding
    }

    init {
        // Inflated with attachToRoot false, added by hand, and then bound to the same view, so
        // binding refers to the views that are on screen.
        val view = LayoutInflater.from(context).inflate(R.layout.view_apartment_footer_view, this, false)
        addView(view)
        binding = ButtonRowBinding2.bind(view)
        binding.bookBtn.setOnClickListener(DebouncedClickListener(1000, FooterCloseAction(this)))
        binding.breakdownPrice.setOnClickListener(DebouncedClickListener(1000, FooterBackAction(this)))
    }

}
