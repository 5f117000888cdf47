package app.ui.delegates

import app.databinding.TripSpecialInfoBinding
import app.extensions.setVisible
import io.galrerio.rentals.refactor.data.trip.TripSpecialInfo
import jd.b_2

class TripSpecialInfoDelegate(
    private val binding: b_2<TripSpecialInfo, TripSpecialInfoBinding>
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every call rebinds the title and shadow in full.
     */
    override fun invoke(payloads: List<Any>) {
        binding.z.apply {
            title.text = binding.s().text
            binding.s().status.let {
                // Only the exact lowercase "canceled" shows the shadow. Any other status hides it.
                if (it == "canceled") {
                    binding.z.shadow.setVisible(true)
                } else {
                    binding.z.shadow.setVisible(false)
                }
            }
        }
    }
}
