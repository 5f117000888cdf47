/*
 * Wraps an inflated user row of a logo, a name and a description in a FrameLayout and fills it
 * from a ContentIdentifiable. The init block inflates the layout, looks up each child view and
 * builds the binding that every later method reads. bindUserInfo fills all three views.
 * setCustomDescription overrides only the description. marginAfterIcon and setMarginAfterIcon move
 * the name sideways.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.karta.R
import app.databinding.ConfigurableLayoutBinding
import app.calendar.util.ImageLoader
import uicallbacks.ContentIdentifiable
import androidx.viewbinding.ViewBindings
import views.setVisible
import java.util.Date

class ViewUserInfo2023(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    val binding: ConfigurableLayoutBinding

    /** The left margin of the name, in dp; setting it calls setMarginAfterIcon. */
    var marginAfterIcon: Int = 0
        @JvmName("assignMarginAfterIcon") set(value) {
            field = value
            setMarginAfterIcon(value)
        }

    init {
        val layout = R.layout.view_user_info2023
        // attachToRoot is false, so inflate returns the layout's own root rather than this
        // FrameLayout; that root is what is cast to ConstraintLayout below, and addView then
        // attaches it by hand.
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        addView(view)

        // Error for the first child view that the inflated layout lacks
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

        // The lookups run in order and the first missing id throws with its full resource name, so
        // a layout without these ids fails here at construction instead of later in a bind call.
        val root = view as ConstraintLayout
        val userDescription = ViewBindings.findChildViewById<TextView>(view, R.id.user_description)
            ?: throw missingView(R.id.user_description)
        val userLogo = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.user_logo)
            ?: throw missingView(R.id.user_logo)
        val userName = ViewBindings.findChildViewById<TextView>(view, R.id.user_name)
            ?: throw missingView(R.id.user_name)
        // The methods below read thirdView as the name TextView, contentView as the description
        // and secondView as the logo, which matches the order the views are passed here.
        binding = ConfigurableLayoutBinding(3, userDescription, userLogo, userName, root, root)
    }

    /**
     * Despite the parameter name, the value is treated as dp and converted to whole pixels by
     * truncation; for example 10 at density 1.5 gives 15 px and 16 at density 2.0 gives 32 px.
     */
    fun setMarginAfterIcon(pixels: Int) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                pixels.toFloat(),
                context.resources.displayMetrics
            ).toInt(),
            0,
            0,
            0
        )
        (binding.thirdView as TextView).layoutParams = params
    }

    fun bindUserInfo(user: ContentIdentifiable?) {
        // A null user leaves whatever the views showed before unchanged.
        if (user == null) return
        with(binding) {
            (thirdView as TextView).text = user.getUserName(context)
            (contentView as TextView).text = user.getUserDescription(Date(), context)
            ImageLoader.loadUserAvatar((secondView as ShapeableImageView), user)
        }
    }

    /** bindUserInfo under the name the review rows call. */
    fun bindUser(user: ContentIdentifiable?) = bindUserInfo(user)

    fun setCustomDescription(text: String) = with(binding) {
        (contentView as TextView).text = text
        // The text is set in every case, but a blank value (empty or only whitespace) hides the
        // description view.
        contentView.setVisible(!text.isBlank())
    }

    companion object {
        const val NO_STATE = 0
    }
}
