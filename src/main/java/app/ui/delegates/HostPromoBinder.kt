/*
 * Binds a HomePageHostItem row by loading its image into promoImage once laid out and setting an
 * underlined hosting-estimate hint. The payload list is ignored.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.util.TypedValue
import app.calendar.util.ImageLoader
import app.databinding.HomeSearchBinding
import app.ui.TextViewUtils
import com.karta.R
import io.galrerio.rentals.refactor.data.search.HomePageHostItem

internal class HostPromoBinder(private val holder: AdapterViewHolder<HomePageHostItem, HomeSearchBinding>) : Function1<List<*>, Unit> {
  override fun invoke(it: List<*>) {
    // The first argument is 8dp converted to pixels for the display density and truncated to Int;
    // at density 2.0 that gives 16.
    ImageLoader.loadImageWhenLaidOut(
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        holder.context.resources.displayMetrics).toInt(),
      holder.binding.promoImage,
      holder.item.image,
      false)

    TextViewUtils.setUnderlinedResText(holder.binding.textHint,
      R.string.main_text_hosting_estimate)
  }
}
