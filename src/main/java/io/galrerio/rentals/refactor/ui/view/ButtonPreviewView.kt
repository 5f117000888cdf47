/*
 * Shows a preview button made of a progress bar and a text label inside a clickable
 * ConstraintLayout. The init block inflates the layout and checks each required child, then builds
 * the binding from the children it keeps. Click listeners are forwarded to the inner
 * ConstraintLayout, and setText changes the label from a string resource.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ButtonPreviewViewBinding
import com.karta.R

class ButtonPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding: ButtonPreviewViewBinding

    init {
        // The layout is inflated without attaching and then added as this LinearLayout's only
        // child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_button_preview, this, false)
        addView(view)
        val previewConstraint = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.preview_constraint)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.preview_constraint))
        // preview_image is only checked for presence and is not kept in the binding.
        ViewBindings.findChildViewById<ImageView>(view, R.id.preview_image)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.preview_image))
        val previewProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.preview_progress)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.preview_progress))
        val previewText = ViewBindings.findChildViewById<TextView>(view, R.id.preview_text)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.preview_text))
        // The layout root must be a ConstraintLayout, or this cast throws.
        binding = ButtonPreviewViewBinding(previewProgress, previewText, view as ConstraintLayout, previewConstraint)
    }

    /**
     * Taps are handled by the inner ConstraintLayout, so the listener never reaches this
     * LinearLayout itself.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.previewConstraint.setOnClickListener(listener)
    }

    fun setText(@StringRes t: Int) {
        binding.previewText.setText(t)
    }
}
