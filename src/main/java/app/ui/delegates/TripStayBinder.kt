package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.TripTextItemBinding
import com.facebook.f_2
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripStayItem
import strings.StringUtils
import views.ViewVisibilityUtils

class TripStayBinder(
    private val binding: AdapterViewHolder<TripStayItem, TripTextItemBinding>,
) : (List<TripStayItem>) -> Unit {
    /**
     * The list argument is ignored; all text comes from binding.item.
     */
    override fun invoke(p: List<TripStayItem>) {
        binding.binding.titleText.setText(binding.getString(R.string.trip_itinerary_your_stay))
        val context = binding.context
        // The plural form is chosen by the count, which is also passed as the format argument.
        val nights = context.resources.getQuantityString(R.plurals.details_night_plural, binding.item.nights, binding.item.nights)
        var info = f_2.d(nights, ", ", context.resources.getQuantityString(R.plurals.guest_short_info, binding.item.guests, binding.item.guests))
        // A blank bed header or info adds nothing to the text.
        if (!StringUtils.isBlank(binding.item.bedInfo.header)) {
            info = f_2.d(info, ", ", binding.item.bedInfo.header)
        }
        if (!StringUtils.isBlank(binding.item.bedInfo.info)) {
            info = f_2.d(info, ", ", binding.item.bedInfo.info)
        }
        binding.binding.valueText.setText(info)
        ViewVisibilityUtils.setVisible(binding.binding.disclaimer, binding.item.bedMultiple)
        // Exact, case-sensitive match on "canceled"; any other status hides the shadow.
        if (binding.item.status == "canceled") {
            ViewVisibilityUtils.setVisible(binding.binding.shadow, true)
        } else {
            ViewVisibilityUtils.setVisible(binding.binding.shadow, false)
        }
    }
}
