/*
 * Inflates the host beds row without attaching it to the parent and assembles HostBedsBinding by
 * hand. The root is cast to ConstraintLayout before any lookup, so a root of another type fails
 * with a cast error rather than the missing-view message.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import databinding.HostBedsBinding
import io.galrerio.rentals.refactor.ui.view.CounterViewNew
import androidx.viewbinding.ViewBindings

val HostBedsBindingFactory = { inflater: LayoutInflater, parent: ViewGroup ->
    val rootView = inflater.inflate(R.layout.adapter_host_beds, parent, false)
    rootView.run {
        val root = this as ConstraintLayout
        // missingId always names the view being looked up, so the exception reports the first
        // absent one of counter, icon and name.
        var missingId = R.id.bed_counter
        val bedCounter = ViewBindings.findChildViewById(this, R.id.bed_counter) as CounterViewNew?
        if (bedCounter != null) {
            missingId = R.id.bed_icon
            val bedIcon = ViewBindings.findChildViewById(this, R.id.bed_icon) as ImageView?
            if (bedIcon != null) {
                missingId = R.id.bed_name
                val bedName = ViewBindings.findChildViewById(this, R.id.bed_name) as TextView?
                if (bedName != null) {
                    return@run HostBedsBinding(
                        root = root,
                        bedCounter = bedCounter,
                        bedIcon = bedIcon,
                        bedName = bedName,
                    )
                }
            }
        }
        // Reached when any of the three lookups returns null.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
}
