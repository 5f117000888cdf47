/*
 * Shows a titled counter with plus and minus buttons. The view holds no count of its own: plus
 * sends +1 and minus sends -1 through callBack. The caller applies the change and calls setCount,
 * which shows the number and dims the minus control at 1.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.CounterHostViewBinding
import com.karta.R

class CounterHostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Receives the change, +1 or -1, for each tap. Taps do nothing while it is null.
     */
    var callBack: ((Int) -> Unit)? = null

    private val binding: CounterHostViewBinding

    init {
        // The layout is inflated without attaching and then added as this LinearLayout's only
        // child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_counter_host, this, false)
        addView(view)
        val counter = ViewBindings.findChildViewById<TextView>(view, R.id.counter)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.counter))
        val header = ViewBindings.findChildViewById<TextView>(view, R.id.header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header))
        val minus = ViewBindings.findChildViewById<FrameLayout>(view, R.id.minus)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.minus))
        val minusView = ViewBindings.findChildViewById<View>(view, R.id.minus_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.minus_view))
        val plus = ViewBindings.findChildViewById<FrameLayout>(view, R.id.plus)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.plus))
        // The layout root must be a ConstraintLayout, or this cast throws.
        binding = CounterHostViewBinding(view as ConstraintLayout, counter, header, minus, minusView, plus)
        plus.setOnClickListener { callBack?.invoke(1) }
        minus.setOnClickListener { callBack?.invoke(-1) }
    }

    fun setCount(count: Int) {
        with(binding) {
            counter.text = count.toString()
            // At 1 the minus control is only dimmed. It still sends -1, so the caller must enforce
            // any lower limit. Example: count 1 gives an alpha of 0.25, and count 2 gives 1.
            minusView.alpha = if (count == 1) 0.25f else 1f
        }
    }

    fun setTitle(title: String) {
        binding.header.text = title
    }
}
