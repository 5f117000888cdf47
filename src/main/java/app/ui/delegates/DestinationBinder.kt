package app.ui.delegates

import app.databinding.DestinationBinding
import io.galrerio.rentals.refactor.data.DestinationItem
import jd.b_2

class DestinationBinder(private val binding: b_2<DestinationItem, DestinationBinding>) :
    (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        binding.z.title.text = binding.s().regionItem.fullName
        // Cleared explicitly so a recycled view does not keep an earlier row's subtitle.
        binding.z.subtitle.text = ""
    }

}
