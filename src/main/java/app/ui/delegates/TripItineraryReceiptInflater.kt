/*
 * Inflates the itinerary receipt row and binds its FrameLayout root and receipt text view into a
 * FrameTextBinding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.FrameTextBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object TripItineraryReceiptInflater : (LayoutInflater, ViewGroup) -> FrameTextBinding {
	override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): FrameTextBinding {
		val view = layoutInflater.inflate(R.layout.adapter_trip_itinerary_receipt, root, false)
		val receipt = ViewBindings.findChildViewById<TextView>(view, R.id.receipt)
		// If the receipt view is missing, this throws a NullPointerException carrying the receipt
		// resource name instead of returning.
		if (receipt == null) {
			val resourceName = view.resources.getResourceName(R.id.receipt)
			throw NullPointerException("Missing required view with ID: $resourceName")
		}
		return FrameTextBinding(view as FrameLayout, receipt)
	}
}
