/*
 * A framed button built from view_outlined_button. Construction requires its image and title
 * views, then fills them from XML attributes for text, text size, icon size and icon. The
 * attribute array is recycled afterwards.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ContainerBinding
import com.karta.R

class OutlinedButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val binding: ContainerBinding

    fun setText(text: String) {
        binding.container.text = text
    }

    init {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_outlined_button, this, false)
        addView(rootView)

        val image: ImageView =
            rootView.findViewById(R.id.image) ?: missingView(rootView, R.id.image)
        val root: ConstraintLayout = rootView as ConstraintLayout
        val title: TextView =
            rootView.findViewById(R.id.title) ?: missingView(rootView, R.id.title)

        binding = ContainerBinding(root, image, root, title)

        // Attributes are read by index in the OutlinedButton styleable array: 0 icon, 1 icon size,
        // 2 text size, 3 text.
        context.obtainStyledAttributes(attrs, R.styleable.OutlinedButton, 0, 0).run {
            title.text = getText(3)

            // -1 marks an unset dimension, so the layout's own text size stays unless one is
            // given. The value is already in pixels, hence COMPLEX_UNIT_PX.
            val textSize: Float = getDimension(2, -1f)
            if (textSize != -1f) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            val iconSize: Float = getDimension(1, -1f)
            if (iconSize != -1f) {
                val layoutParams = image.layoutParams
                // Width and height both get the same truncated size, so 24.7px becomes 24.
                layoutParams.width = iconSize.toInt()
                layoutParams.height = iconSize.toInt()
                image.layoutParams = layoutParams
            }

            // With no icon attribute, getDrawable returns null and the image is cleared.
            image.setImageDrawable(getDrawable(0))

            recycle()
        }
    }

    private fun missingView(rootView: View, RId: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(RId)}")
    }
}
