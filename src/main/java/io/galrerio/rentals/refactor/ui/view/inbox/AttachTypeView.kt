/*
 * Inflates the attach-type layout into itself through data binding and exposes the binding
 * publicly so callers can fill its views.
 */
package io.galrerio.rentals.refactor.ui.view.inbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.karta.R
import app.databinding.AttachTypeBaseBinding

class AttachTypeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: AttachTypeBaseBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The generic result is cast to AttachTypeBaseBinding; a layout with another binding class
        // fails with ClassCastException during construction.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_attach_type,
                this, true, null) as AttachTypeBaseBinding
    }
}
