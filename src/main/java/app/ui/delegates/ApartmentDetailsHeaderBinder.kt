package app.ui.delegates

import app.databinding.ApartmentDetailsHeaderBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import jd.b_2

class ApartmentDetailsHeaderBinder(
    val onClick: (ApartmentDetailsHeaderItem) -> Unit
) : (b_2<*, *>) -> Unit {
    /**
     * The click listener on e receives this binding with onClick, and is set before r receives the
     * delegate.
     */
    override fun invoke(binding: b_2<*, *>) {
        (binding.z as ApartmentDetailsHeaderBinding).e.setOnClickListener(ClickActionListener(onClick, binding, 4))
        binding.r(ApartmentDetailsHeaderDelegate2(binding))
    }
}
