/*
 * Inflates the add-bedroom footer row and wraps its root ConstraintLayout and add button in a
 * ButtonFooterBinding. It fails loudly when the button is absent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ButtonFooterBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object HostBedroomsAddInflater : (LayoutInflater, ViewGroup) -> ButtonFooterBinding {
	override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ButtonFooterBinding {
		val view = layoutInflater.inflate(R.layout.adapter_host_bedrooms_add, root, false)
		val addButton = ViewBindings.findChildViewById<Button>(view, R.id.add_button)
		// A missing button throws a NullPointerException naming the add_button resource, instead
		// of returning a partial binding.
		if (addButton == null) {
			val resourceName = view.resources.getResourceName(R.id.add_button)
			throw NullPointerException("Missing required view with ID: $resourceName")
		}
		return ButtonFooterBinding(view as ConstraintLayout, addButton)
	}
}
