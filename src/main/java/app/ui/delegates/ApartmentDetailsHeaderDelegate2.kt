package app.ui.delegates

import app.databinding.ApartmentDetailsHeaderBinding
import app.utils.loadImageSimple
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import jd.b_2

class ApartmentDetailsHeaderDelegate2(
    private val binding: b_2<ApartmentDetailsHeaderItem, ApartmentDetailsHeaderBinding>
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so the image, city and name are rebound on every call.
     */
    override fun invoke(payloads: List<Any>) {
        binding.z.apply {
            val photo = binding.s()
            binding.z.selectApartmentImage.loadImageSimple(ji.x_2.V0(photo.photo))
            // A null place leaves the city text empty instead of throwing.
            binding.z.cityText.text = photo.place?.city
            binding.z.nameText.text = photo.name
        }
    }
}
