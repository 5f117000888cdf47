/*
 * Inflates the host booking preferences edit layout and builds a ChildNightRangeBinding from it.
 * Every expected child is looked up by ID, and a missing one throws a NullPointerException naming
 * that ID's resource, so the whole layout is checked at inflation time. Only the nine edit fields,
 * two of the included dialog bindings and the welcome group are kept in the binding. The text
 * input layouts, labels, guideline, plain views and the third include are checked for presence and
 * then dropped.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import app.databinding.ChildNightRangeBinding
import app.databinding.RecyclerDialogBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R

internal object BookingPreferencesEditInflater : (LayoutInflater, ViewGroup) -> ChildNightRangeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ChildNightRangeBinding {
        // Passing false for attachToRoot returns the view unattached. The parent is used only to
        // generate layout parameters, and whoever receives the binding adds the view.
        val root = inflater.inflate(R.layout.adapter_host_booking_preferences_edit, parent, false)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
        // same object becomes the binding's root.
        val rootLayout: ConstraintLayout = root as ConstraintLayout
        // findViewById searches the whole inflated tree and returns the first match. Each ID
        // therefore has to resolve to the intended view even where includes add their own
        // children.
        val bookingPreferencesCheckInFromEdit: TextInputEditText = root.findViewById<TextInputEditText?>(R.id.booking_preferences_check_in_from_edit) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_check_in_from_edit))
        // The result is discarded, yet the lookup still throws if the TextInputLayout is absent.
        // Removing a wrapper layout from the XML breaks inflation even though the binding never
        // holds it. The same applies to each of the other wrapper lookups below.
        root.findViewById<TextInputLayout?>(R.id.booking_preferences_check_in_from_layout) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_check_in_from_layout))
        val bookingPreferencesCheckInToEdit: TextInputEditText = root.findViewById<TextInputEditText?>(R.id.booking_preferences_check_in_to_edit) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_check_in_to_edit))
        root.findViewById<TextInputLayout?>(R.id.booking_preferences_check_in_to_layout) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_check_in_to_layout))
        val bookingPreferencesCheckOutFromEdit: TextInputEditText = root.findViewById<TextInputEditText?>(R.id.booking_preferences_check_out_from_edit) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_check_out_from_edit))
        root.findViewById<TextInputLayout?>(R.id.booking_preferences_check_out_from_layout) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_check_out_from_layout))
        val bookingPreferencesCheckOutToEdit: TextInputEditText = root.findViewById<TextInputEditText?>(R.id.booking_preferences_check_out_to_edit) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_check_out_to_edit))
        root.findViewById<TextInputLayout?>(R.id.booking_preferences_check_out_to_layout) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_check_out_to_layout))
        val bookingPreferencesHowFarEdit: TextInputEditText = root.findViewById<TextInputEditText?>(R.id.booking_preferences_how_far_edit) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_how_far_edit))
        root.findViewById<TextInputLayout?>(R.id.booking_preferences_how_far_layout) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_how_far_layout))
        val bookingPreferencesHowLateEdit: TextInputEditText = root.findViewById<TextInputEditText?>(R.id.booking_preferences_how_late_edit) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_how_late_edit))
        root.findViewById<TextInputLayout?>(R.id.booking_preferences_how_late_layout) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_how_late_layout))
        val bookingPreferencesNightMaxEdit: TextInputEditText = root.findViewById<TextInputEditText?>(R.id.booking_preferences_night_max_edit) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_night_max_edit))
        root.findViewById<TextInputLayout?>(R.id.booking_preferences_night_max_layout) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_night_max_layout))
        val bookingPreferencesNightMinEdit: TextInputEditText = root.findViewById<TextInputEditText?>(R.id.booking_preferences_night_min_edit) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_night_min_edit))
        root.findViewById<TextInputLayout?>(R.id.booking_preferences_night_min_layout) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_night_min_layout))
        val bookingPreferencesWelcomeEdit: TextInputEditText = root.findViewById<TextInputEditText?>(R.id.booking_preferences_welcome_edit) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_welcome_edit))
        root.findViewById<TextInputLayout?>(R.id.booking_preferences_welcome_layout) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.booking_preferences_welcome_layout))
        // The include is found by its own ID and then handed to RecyclerDialogBinding.bind, which
        // resolves the included layout's children. The elvis throw here covers only the include
        // itself being missing.
        val include5: RecyclerDialogBinding = root.findViewById<View?>(R.id.include5)?.let { RecyclerDialogBinding.bind(it) } ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.include5))
        val include7: RecyclerDialogBinding = root.findViewById<View?>(R.id.include7)?.let { RecyclerDialogBinding.bind(it) } ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.include7))
        // include8 is bound only as a presence check; the resulting binding is not stored or
        // returned.
        root.findViewById<View?>(R.id.include8)?.let { RecyclerDialogBinding.bind(it) } ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.include8))
        // These label, guideline and plain view lookups are pure presence checks through to view6.
        // Deleting or renaming any of them in the layout makes inflation throw.
        root.findViewById<TextView?>(R.id.textView2) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textView2))
        root.findViewById<TextView?>(R.id.textView3) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textView3))
        root.findViewById<TextView?>(R.id.textView5) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textView5))
        root.findViewById<TextView?>(R.id.textView6) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textView6))
        // Guideline is a View inside ConstraintLayout, so it can be found by ID like any other
        // child.
        root.findViewById<Guideline?>(R.id.vertical_limit2) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.vertical_limit2))
        root.findViewById<View?>(R.id.view4) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view4))
        root.findViewById<View?>(R.id.view6) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view6))
        // A ConstraintLayout Group controls the visibility of the views it references. Keeping it
        // in the binding lets callers show or hide the welcome section as one unit.
        val welcomeGroup: Group = root.findViewById<Group?>(R.id.welcome_group) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.welcome_group))
        // The arguments must follow the constructor order: the root, then check-in from/to,
        // check-out from/to, how far, how late, night max, night min and welcome, then include5,
        // include7 and welcomeGroup. All nine fields share one type, so swapping two still
        // compiles but wires the wrong inputs.
        return ChildNightRangeBinding(rootLayout, bookingPreferencesCheckInFromEdit, bookingPreferencesCheckInToEdit, bookingPreferencesCheckOutFromEdit, bookingPreferencesCheckOutToEdit, bookingPreferencesHowFarEdit, bookingPreferencesHowLateEdit, bookingPreferencesNightMaxEdit, bookingPreferencesNightMinEdit, bookingPreferencesWelcomeEdit, include5, include7, welcomeGroup)
    }
}
