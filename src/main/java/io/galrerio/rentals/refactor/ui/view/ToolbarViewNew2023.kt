/*
 * Provides a toolbar with a back button, a title and a share button built on the same layout
 * binding. It is configured once from XML attributes in init, then through the title setters and
 * setNavController. The binding is private, so its views can be reached only through these
 * methods. The share button keeps the visibility given by its attribute, which defaults to shown.
 * ShareHelper is independent of any view instance: it builds a ShareCompat share intent from a
 * context, a link and an optional image, then opens the system chooser.
 */
package io.galrerio.rentals.refactor.ui.view

import androidx.core.view.isVisible
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.karta.R
import databinding.ToolbarBackButtonBinding as ApartmentFooterBinding
import androidx.navigation.NavController
import app.listeners.ViewClickHandler
import androidx.core.app.ShareCompat

class ToolbarViewNew2023 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ApartmentFooterBinding.inflate(
        LayoutInflater.from(context), this, false)

    private companion object{
        private const val DEFAULT_FLAG = 0
    }

    init {
        addView(binding.root)
        // Passing 0 for defStyleAttr and defStyleRes applies no theme default style, so only the
        // XML-set values and the given defaults are used.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ToolbarViewNew, DEFAULT_FLAG, DEFAULT_FLAG)
        val title = ta.getString(4)
        val isShareVisible = ta.getBoolean(2, true)
        val isTransparent = ta.getBoolean(3, false)
        binding.textTitle.text = title
        binding.shareBtn.isVisible = isShareVisible
        if (isTransparent) binding.container.setBackgroundColor(Color.TRANSPARENT)
        ta.recycle()
    }

    fun setTitle(title: Int) {
        binding.textTitle.text = context.getString(title)
    }

    fun setTitle(title: String) {
        binding.textTitle.text = title
    }

    fun setNavController(navController: NavController) {
        binding.back.setOnClickListener(
            ViewClickHandler(navController, 12))
    }

    object ShareHelper {
        fun shareLink(
            context: Context,
            link: String,
            imageUri: Uri?
        ) {
            // For example, a link with a null imageUri takes the else branch and shares only the
            // text.
            if (imageUri != null) {
                // Share intent: image type, link as text, the image as the only stream, then the chooser
                ShareCompat.IntentBuilder(context).apply {
                    setType("image/*")
                    setText(link)
                    // Replaces any earlier stream, so only this image goes along.
                    setStream(imageUri)
                    startChooser()
                }
            } else {
                // Share intent: plain text with the link, then the chooser
                ShareCompat.IntentBuilder(context).apply {
                    setType("text/plain")
                    setText(link)
                    startChooser()
                }
            }
        }
    }
}
