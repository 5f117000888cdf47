/*
 * Shows a registration toolbar with a back button and a title taken from the title attribute at
 * init, which either setTitle overload can replace later. The layout is inflated unattached and
 * added as the only child. setNavController routes back taps through a NavigationClickListener
 * built on the given controller.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.karta.R
import databinding.ToolbarRegisterBinding
import androidx.navigation.NavController
import app.apartment.nav.NavigationClickListener

class ToolbarViewRegisterNew2023  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) :  LinearLayout(context, attrs) {

    val binding = ToolbarRegisterBinding.inflate(
        LayoutInflater.from(context), this, false)

    companion object{
        private const val DEFAULT_FLAG = 0
    }

    init {
        addView(binding.root)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ToolbarViewNew, DEFAULT_FLAG, DEFAULT_FLAG)
        val title = ta.getString(4)
        binding.textTitle.text = title
        // Recycling is required after reading; the title string was already copied into the text
        // view.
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
            NavigationClickListener(navController, 2)
        )
    }
}
