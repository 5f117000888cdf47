package app.ui.delegates

import app.databinding.TitleBinding
import io.galrerio.rentals.refactor.data.host.HostAmenityHeader
import jd.b_2

class HostAmenityHeaderBinder(
        private val binding: b_2<HostAmenityHeader, TitleBinding>,
        private val title: String
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        // The title comes from the constructor, not the item; payloads are ignored.
        binding.z.title.text = title
    }
}
