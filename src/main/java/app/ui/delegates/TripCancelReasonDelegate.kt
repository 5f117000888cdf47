/*
 * Inflates the trip cancel reason layout without attaching it and builds a TripReasonCancelBinding
 * from the reason text view and the root layout.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TripReasonCancelBinding
import com.karta.R

object TripCancelReasonDelegate: Function2<LayoutInflater, ViewGroup, TripReasonCancelBinding> {


    override fun invoke(inflater: LayoutInflater, container: ViewGroup): TripReasonCancelBinding {
        val root =  inflater.inflate(R.layout.adapter_trip_cancel_reason,container,false)
        // A missing reason text view throws at creation, naming the view's resource.
        val textView = root.findViewById<TextView>(R.id.trip_cancel_reason_name)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.trip_cancel_reason_name))
        // The root must be a ConstraintLayout, or this cast throws.
        val layout = root as ConstraintLayout

        // The same root ConstraintLayout is passed twice, filling both arguments after the text
        // view.
        return TripReasonCancelBinding(textView, layout, layout)
    }
}
