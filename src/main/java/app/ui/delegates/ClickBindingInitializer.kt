package app.ui.delegates

import app.databinding.BaseDetailBinding
import jd.b_2

class ClickBindingInitializer(
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) : (b_2<*, BaseDetailBinding>) -> Unit {
    /**
     * Each click only forwards to the callback given at construction, with no arguments passed
     * through.
     */
    override fun invoke(delegate: b_2<*, BaseDetailBinding>) {
        delegate.z.statusText.setOnClickListener { onPrimaryClick() }
        delegate.z.actionView.setOnClickListener { onSecondaryClick() }
        delegate.r(ApartmentDetailsHeaderBinder(delegate))
    }
}
