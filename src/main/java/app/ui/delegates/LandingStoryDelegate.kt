/*
 * Binds a landing story card: it loads the image with rounded corners, then sets the text and the
 * author when they are present.
 */
package app.ui.delegates

import android.util.TypedValue
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.HostStoriesDetailBinding
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.host.landing.LandingStoryPeople

/**
 * The corner radius is 8dp converted to device pixels and truncated. At density 2.6 this gives
 * 20.8, which becomes 20px.
 */
fun LandingStoryDelegate(
    binding: AdapterViewHolder<LandingStoryPeople, HostStoriesDetailBinding>
): ((it: List<Any>) -> Unit) = {
    ImageLoader.instance.loadImage(
        binding.binding.image,
        binding.item.url,
        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            binding.context.resources.displayMetrics
        ).toInt(),
    )
    binding.item.text?.let {
        // A null text skips this line, so a recycled view keeps its earlier text.
        binding.binding.text.text = binding.string(it)
    }
    binding.item.author?.let {
        binding.binding.author.text = binding.string(it)
    }
}
