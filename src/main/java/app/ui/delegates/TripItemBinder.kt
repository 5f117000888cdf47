/*
 * Fills a trip list row from its TripItem on each bind and ignores payloads. It sets the overlay
 * and status text, the image with an optional grayscale filter, the title and a start–end date
 * range.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import app.calendar.util.ImageLoader.loadImageSimple
import app.calendar.util.parseDateIso
import app.databinding.TripItemBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.util.Locale
import io.galrerio.rentals.refactor.utils.formatDate as formatSimpleUiDate
import views.setVisible

class TripItemBinder(private val binding: AdapterViewHolder<TripItem, TripItemBinding>) : (List<Any>) -> Unit {

	override fun invoke(payloads: List<Any>) {
		with (binding) {
			this.binding.tripCanceled.setVisible(item.haveOverlay())
			// setSaturation(0f) turns the image grayscale. The plain ColorMatrix is the identity,
			// so applying it also clears a filter left on a recycled row.
			val colorMatrix = if (item.haveDisableSaturation()) {
				val saturation = ColorMatrix().apply { setSaturation(0f) }
				saturation
			} else ColorMatrix()
			with (this.binding) {
				tripImage.apply {
					loadImageSimple(this, item.image)
					colorFilter = ColorMatrixColorFilter(colorMatrix)
				}
				tripCanceled.text = item.status?.uppercase(Locale.getDefault())
				tripTitle.text = item.title
				// Both ISO dates are parsed and shown in "MMM dd" form, for example "Mar 05",
				// inside the trip_list_period string.
				tripDates.text = getString(R.string.trip_list_period,
					item.startAt.parseDateIso().formatSimpleUiDate("MMM dd"),
					item.endAt.parseDateIso().formatSimpleUiDate("MMM dd")
				)
			}
		}
	}
}
