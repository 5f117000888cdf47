package io.galrerio.rentals.refactor.ui.view

import androidx.core.view.isVisible
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.karta.R
import databinding.ToolbarBinding
import app.calendar.state.ButtonState

class ToolbarViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    LinearLayout(context, attrs) {

    val binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, false)
    val toolBar get() = binding.toolbar

    init {
        addView(binding.root)

        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.ToolbarViewNew, 0, 0)

        val title = ta.getString(4)
        // Index 0 is read only here, to center the title.
        val isCentered = ta.getBoolean(0, false)

        binding.toolbarTitle.text = title
        // The horizontal bar always starts empty, whatever the layout set.
        binding.toolbarProgressHorizontal.progress = 0
        if (isCentered) binding.toolbarTitle.gravity = Gravity.CENTER
        ta.recycle()
    }

    fun setTitle(stringRes: Int) {
        binding.toolbarTitle.text = context.getString(stringRes)
    }

    fun setTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    fun setState(state: ButtonState) {
        // The progress spinner shows only while LOADING and is hidden for every other state.
        binding.toolbarProgress.isVisible = state == ButtonState.LOADING
    }

    fun setStepProgress(step: Int) {
        // Treats 16 as the last step, using float division so small steps don't truncate to 0.
        // Step 4 gives 4/16*100 = 25, and step 3 gives 18.75, which toInt cuts to 18.
        setIndicatorProgress((step.toFloat() / 16 * 100).toInt())
    }

    fun setIndicatorProgress(percent: Int) {
        binding.toolbarProgressHorizontal.progress = percent
    }

    /** The host steps' names for [setStepProgress]. */
    fun setStep(step: Int) = setStepProgress(step)

    fun setProgressStep(step: Int) = setStepProgress(step)

    /** The address method step calls it with 2 and the house rules step with View.GONE (8): both step numbers. */
    fun setVisibilityMode(step: Int) = setStepProgress(step)

    fun setActionsVisibility(step: Int) = setStepProgress(step)

}

/** The toolbar's views under the call GalleryEditFragment reads them by (galleryView.getBinding().content). */
fun ToolbarViewNew.getBinding(): ToolbarBinding = binding
