package app.ui.delegates

import app.databinding.TitleTextBinding
import io.galrerio.rentals.refactor.data.DestinationHeader
import jd.b_2

class DestinationHeaderBinder(
    val binding: b_2<DestinationHeader, TitleTextBinding>
) : (List<Any>) -> Unit {
    /**
     * payloads are ignored, so partial updates redraw the whole header text.
     */
    override fun invoke(payloads: List<Any>) {
        with(binding.z) {
            b.text = binding.s().header
        }
    }
}
