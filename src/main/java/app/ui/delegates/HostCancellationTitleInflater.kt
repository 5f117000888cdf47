/*
 * Builds a LayoutVariantBinding for the host cancellation policy title. It inflates the layout
 * without attaching it, finds its two text views in order, and passes them with the
 * ConstraintLayout root and a final argument of 0.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LayoutVariantBinding
import com.karta.R

internal object HostCancellationTitleInflater :
    Function2<LayoutInflater, ViewGroup, LayoutVariantBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): LayoutVariantBinding {
        val view = inflater.inflate(R.layout.adapter_host_cancellation_policy_title, parent, false)
        // Each lookup throws a NullPointerException naming the missing id, so a layout edit that
        // drops either view fails at inflation time rather than at bind time.
        val header_view = view.findViewById<TextView?>(R.id.textView1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView1)}")
        val header_view1 = view.findViewById<TextView?>(R.id.textView2)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView2)}")
        return LayoutVariantBinding(
            view as ConstraintLayout,
            header_view,
            header_view1,
            0
        )
    }
}
