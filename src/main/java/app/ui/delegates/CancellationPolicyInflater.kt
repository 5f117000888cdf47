/*
 * Builds the cancellation policy row binding by hand. It inflates the layout, then looks up the
 * radio group and its three preset buttons one after another, and returns the binding only when
 * all four are found. Before each lookup the ID goes into id, so the exception names the first
 * missing view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CancellationPolicyBinding
import com.google.android.material.radiobutton.MaterialRadioButton
import com.karta.R
import androidx.viewbinding.ViewBindings

object CancellationPolicyInflater : (LayoutInflater, ViewGroup) -> CancellationPolicyBinding {
	override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): CancellationPolicyBinding {
		val view = layoutInflater.inflate(R.layout.adapter_host_cancellation_policy, root, false)
		// Tracks the view being looked up so a missing one can be reported by name
		var id = R.id.cp_policy_group
		val cpPolicyGroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.cp_policy_group)
		if (cpPolicyGroup != null) {
			id = R.id.flexible
			val flexible = ViewBindings.findChildViewById<MaterialRadioButton>(view, R.id.flexible)
			if (flexible != null) {
				id = R.id.preset_moderate
				val presetModerate = ViewBindings.findChildViewById<MaterialRadioButton>(view, R.id.preset_moderate)
				if (presetModerate != null) {
					// The root must be a ConstraintLayout. This cast runs before the strict button
					// is looked up.
					val layout = view as ConstraintLayout
					id = R.id.strict
					val strict = ViewBindings.findChildViewById<MaterialRadioButton>(view, R.id.strict)
					if (strict != null) {
						return CancellationPolicyBinding(layout, cpPolicyGroup, flexible, presetModerate, strict)
					}
				}
			}
		}
		// Reached on the first null lookup. For example, if flexible is absent, id still holds
		// R.id.flexible and the message names that view.
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
