/*
 * Builds a toolbar row with a back button, a title and a share button from an inflated layout, set
 * up once from XML attributes in init and afterwards through setters. The layout is inflated
 * unattached and then added as this view's only child. The attributes supply the title, an
 * optional transparent background and an optional alternative back icon. Init always ends with the
 * share button hidden, so it appears only after setShareLink shows it and attaches a share
 * listener for the link.
 */
package io.galrerio.rentals.refactor.ui.view

import androidx.core.view.isVisible
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.karta.R
import databinding.ToolbarBackButtonBinding
import androidx.navigation.NavController
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter
import uicallbacks.ShareOnClickListener
import androidx.appcompat.content.res.AppCompatResources

class ToolbarViewBackButton2023 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, ) :
    LinearLayout(context, attrs) {

    val binding = ToolbarBackButtonBinding.inflate(
        LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        // Both default-style arguments are 0, so no theme default style applies; the indexes are
        // positions in the ToolbarViewNew styleable, and each read falls back to its given default
        // when the attribute is absent.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ToolbarViewNew, DEFAULT_FLAG, DEFAULT_FLAG)
        val title = ta.getString(4)
        val isShareVisible = ta.getBoolean(2, true)
        val isTransparent = ta.getBoolean(3, false)
        val isTypeTwo = ta.getBoolean(1, false)
        binding.textTitle.text = title
        binding.shareBtn.isVisible = isShareVisible
        if (isTransparent) binding.container.setBackgroundColor(Color.TRANSPARENT)
        // A later setIcon call replaces this drawable.
        if(isTypeTwo) binding.back.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_back_stroked_2023_type2))
        // The values were already copied out above, so the TypedArray can be recycled here.
        ta.recycle()
        // The share button stays hidden until a link is set
        binding.shareBtn.isVisible = false
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.back.setImageResource(icon)
    }

    fun setTitle(title: Int) {
        binding.textTitle.text = context.getString(title)
    }

    fun setTitle(title: String) {
        binding.textTitle.text = title
    }

    fun setBackground(background: Int) {
        binding.container.setBackgroundResource(background)
    }

    fun setNavController(navController: NavController) {
        // Each call replaces the previous back click listener.
        binding.back.setOnClickListener(ReservationClickRouter(navController, 23))
    }

    /** Shows the share button, which shares [link]. */
    fun setShareLink(link: String) = setShareLink(this, link)

    companion object {
        private const val DEFAULT_FLAG = 0

        // Calling this again replaces the listener, so the most recent link is the one shared.
        fun setShareLink(view: ToolbarViewBackButton2023, link: String) {
            val binding = view.binding
            val shareBtn = binding.shareBtn
            shareBtn.isVisible = true
            val shareClickListener = ShareOnClickListener(view, link, null)
            binding.shareBtn.setOnClickListener(shareClickListener)
        }
    }
}
