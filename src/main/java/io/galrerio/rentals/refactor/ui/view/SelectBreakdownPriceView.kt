/*
 * Shows a price value in a titled text field the user cannot type into. init inflates the layout,
 * builds the binding, reads the hint from the view's XML attribute and removes the field's key
 * listener. showValue then reapplies that hint, writes the text and hides firstView whenever a
 * value is present. getValueEdit gives callers the field itself.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import app.databinding.MultiViewBinding2
import logging.AppLogger

class SelectBreakdownPriceView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    // Assigned in init before the styled attributes are read, because reading them writes the hint
    // into the binding.
    private val binding: MultiViewBinding2

    private var hint = ""

    init {
        hint = ""
        binding = LayoutInflater.from(context)
            .inflate(R.layout.view_select_breakdown_price, this, false).apply { addView(this) }
            .run {
                // Throws when the inflated layout lacks a required child view
                fun requireView(id: Int): View = ViewBindings.findChildViewById(this, id)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

                return@run MultiViewBinding2(
                    this as ConstraintLayout,
                    requireView(R.id.error_divider),
                    requireView(R.id.title) as TextInputLayout,
                    requireView(R.id.value_edit) as TextInputEditText,
                    2,
                )
            }
        // getString(0) reads the first attribute of the SelectBreakdownPriceView styleable, and an
        // absent attribute leaves the hint empty. recycle returns the TypedArray to its pool, so
        // the array must not be used afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.SelectBreakdownPriceView, 0, 0).apply {
            val stringResource = getString(0) ?: ""
            hint = stringResource
            (binding.secondView as TextInputLayout).hint = stringResource
            recycle()
        }

        (binding.extra as TextInputEditText).keyListener = null
    }

    /** The value under the name the chat's switch row sets it by. */
    fun setValue(value: String?) = showValue(value)

    // Each call replaces the text, and the hint is reapplied from the stored copy every time.
    fun showValue(value: String?) {

        (binding.secondView as TextInputLayout).hint = hint
        AppLogger.log(
            "For " + (binding.secondView as TextInputLayout).hint + " value " + value)
        (binding.extra as TextInputEditText).setText(value)

        // "120" hides firstView, while null, empty or spaces-only values show it.
        binding.firstView.visibility =
            if (!value.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    // Returns the same field that showValue writes, for callers that need the field directly.
    fun getValueEdit(): TextInputEditText {
        return binding.extra as TextInputEditText
    }
}
