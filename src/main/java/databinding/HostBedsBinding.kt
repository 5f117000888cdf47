package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import io.galrerio.rentals.refactor.ui.view.CounterViewNew

/**
 * View binding of adapter_host_beds (a bed type with its counter), built by HostBedsBindingFactory;
 * AllotmentBedBinding reads the same views as icon, name and counter.
 */
class HostBedsBinding(
    root: ConstraintLayout,
    val bedCounter: CounterViewNew,
    val bedIcon: ImageView,
    val bedName: TextView,
) : ViewBinding {
    private val rootView = root
    val icon: ImageView get() = bedIcon
    val name: TextView get() = bedName
    val counter: CounterViewNew get() = bedCounter

    override fun getRoot(): ConstraintLayout = rootView
}

/** The bed row under the name AllotmentBedBinding gives it. */
typealias AllotmentBedsBinding = HostBedsBinding
