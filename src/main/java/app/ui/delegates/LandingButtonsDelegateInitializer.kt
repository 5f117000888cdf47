package app.ui.delegates

import app.databinding.LandingButtonsBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Sets up the host landing's features row: its blog views (the last feature's two lines and the
 * blog image) open the blog through [openBlog]. Set once per holder; the row has nothing to bind.
 */
class LandingButtonsDelegateInitializer(private val openBlog: () -> Unit) :
    (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val binding = holder.binding as LandingButtonsBinding
        binding.freeCharge4.setOnClickListener { openBlog() }
        binding.freeCharge42.setOnClickListener { openBlog() }
        binding.imageBlog.setOnClickListener { openBlog() }
    }
}
