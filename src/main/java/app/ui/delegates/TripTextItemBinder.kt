package app.ui.delegates

import app.databinding.TripTextItemBinding
import app.utils.ViewVisibilityUtils
import io.galrerio.rentals.refactor.data.trip.TripTextItem
import jd.b_2

class TripTextItemBinder(
    val binding: b_2<TripTextItem, TripTextItemBinding>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(binding.z) {
            d.text = binding.t(binding.s().title)
            e.text = binding.s().value

            // Only an exact, case-sensitive "canceled" status shows c; any other status hides it.
            val canceled = binding.s().status == "canceled"
            ViewVisibilityUtils.setVisible(c, if (canceled) {
                true
            } else false)
        }
    }
}
