package io.galrerio.rentals.refactor.ui.fragment.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.NavController
import com.karta.R

/**
 * Toolbar of [WebViewFragment]: a back arrow that goes up in [navController], the page [title]
 * and a spinner the screen shows while a page loads.
 */
class WebViewToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class Binding(val back: ImageView, val title: TextView, val progress: ProgressBar)

    val binding = Binding(ImageView(context), TextView(context), ProgressBar(context))

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    var navController: NavController? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        binding.back.setImageResource(R.drawable.ic_arrow_back)
        binding.back.setOnClickListener { navController?.navigateUp() }
        addView(binding.back)
        addView(binding.title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(binding.progress)
    }
}
