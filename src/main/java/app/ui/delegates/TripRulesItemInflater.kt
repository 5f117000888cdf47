/*
 * Inflates the trip rules item layout by hand and returns a TripRulesBinding once its required
 * children are found. The lookups run in order: details button, shadow, title text, rules list.
 * Each is guarded by the success of the one before, and id is set just before each, so a failure
 * reports the right resource name.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.TripRulesBinding
import com.google.android.material.button.MaterialButton
import com.karta.R

object TripRulesItemInflater : Function2<LayoutInflater, ViewGroup, ViewBinding> {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ViewBinding {
        val view = layoutInflater.inflate(R.layout.adapter_trip_rules_item, root, false)
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child exists.
        val rootView = view as ConstraintLayout
        // Tracks the view being looked up so a missing one can be named in the error
        var id = R.id.rules_details
        val rulesDetails = ViewBindings.findChildViewById<MaterialButton>(view, R.id.rules_details)
        if (rulesDetails != null) {
            id = R.id.shadow
            val shadow = ViewBindings.findChildViewById<View>(view, R.id.shadow)
            if (shadow != null) {
                id = R.id.title_text
                // title_text is only checked for existence; TripRulesBinding does not receive it.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.title_text) != null) {
                    id = R.id.trip_rules_list
                    val tripRulesList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.trip_rules_list)
                    if (tripRulesList != null) {
                        return TripRulesBinding(rootView, rulesDetails, shadow, tripRulesList)
                    }
                }
            }
        }
        // Example: if shadow is missing, id is still R.id.shadow, and the exception names that
        // resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
