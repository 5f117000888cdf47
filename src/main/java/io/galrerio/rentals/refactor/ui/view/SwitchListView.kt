/*
 * Inflates the switch info layout as this frame's only child and wraps its root in a binding. The
 * image and title children are checked on construction but not kept in the binding, so callers
 * reach only the root layout.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.karta.R
import app.databinding.ConstraintRootBinding

class SwitchListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ConstraintRootBinding =
        LayoutInflater.from(context).inflate(R.layout.view_switch_info_snack_bar, this, false)
            .apply { addView(this) }.run {
                // Throws when the inflated layout lacks a required child view
                fun requireView(id: Int): View = ViewBindings.findChildViewById(this, id)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

                // These lookups act as checks: construction fails if the image or title is missing
                // or has another type.
                requireView(R.id.image) as ImageView
                val layout = this as ConstraintLayout
                requireView(R.id.title) as TextView
                ConstraintRootBinding(layout)
            }

}
