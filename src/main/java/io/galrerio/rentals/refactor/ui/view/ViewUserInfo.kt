/*
 * Shows a user's name, description and avatar in an inflated item layout whose look is fixed at
 * init by an integer type code from XML. For the II type, the description is hidden, the name is
 * pinned to the parent's bottom edge and the name uses the body text style. Every other type keeps
 * the subtitle style. bindUser fills the views from a ContentIdentifiable, and
 * setCustomDescription can overwrite the description text afterwards.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.karta.R
import app.databinding.ItemLayoutBinding
import app.calendar.util.ImageLoader
import uicallbacks.ContentIdentifiable
import androidx.core.content.ContextCompat
import java.util.Date

class ViewUserInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ItemLayoutBinding.inflate(LayoutInflater.from(context), this@ViewUserInfo, false)

    init {
        addView(binding.root)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ViewUserInfo, 0, 0)
        val typeCode = ta.getInt(0, 0)
        // first throws NoSuchElementException when no InfoType has this code; an absent attribute
        // gives code 0.
        val type = InfoType.values().first { it.code == typeCode }
        if (type == InfoType.II) {
            binding.userDescription.isVisible = false
            // Copies the group's current constraints, adds the link from the name's bottom to the
            // parent's bottom and applies the result back to the group.
            ConstraintSet().apply {
                clone(binding.group)
                connect(
                    binding.userName.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                )
                applyTo(binding.group)
            }
        }
        binding.userName.setTextAppearance(if (type == InfoType.II) R.style.TextAppearance_App_Body1 else R.style.TextAppearance_App_Subtitle)
        // This is set after setTextAppearance, which can replace the text color, so the violet
        // color is the one shown.
        binding.userName.setTextColor(ContextCompat.getColor(context, R.color.colorViolet))
        ta.recycle()
    }

    fun bindUser(user: ContentIdentifiable?, useFullName: Boolean = false) {
        // A null user returns early and leaves the previous content in place.
        user ?: return
        binding.userName.text = if(useFullName) user.getUserName(context) else user.getFirstName(context)
        binding.userDescription.text = user.getUserDescription(Date(), context)
        ImageLoader.loadUserAvatar(binding.userLogo, user)
    }

    companion object {

        val avatarColors get() = AVATAR_COLORS

        val AVATAR_COLORS = listOf(
            "#d32f2f",
            "#C2185B",
            "#7B1FA2",
            "#512DA8",
            "#303F9F",
            "#1976D2",
            "#0288D1",
            "#0097A7",
            "#00796B",
            "#388E3C",
            "#689F38",
            "#AFB42B",
            "#FBC02D",
            "#FFA000",
            "#F57C00",
            "#E64A19",
            "#5D4037",
            "#616161",
            "#455A64"
        )
    }

    fun setCustomDescription(text: String) {
        binding.userDescription.text = text
    }
}
