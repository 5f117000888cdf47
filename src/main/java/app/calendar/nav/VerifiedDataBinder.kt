/*
 * Callback that turns each VerifyData into display text using the fragment's context and shows it
 * in the footer; requireContext throws if the fragment is detached.
 */
package app.calendar.nav

import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.ReservationDetailsFragment

class VerifiedDataBinder(private val fragment: ReservationDetailsFragment) : Function1<VerifyData, Unit> {

    override fun invoke(verifiedData: VerifyData) {
        fragment.binding.footerText.text = verifiedData.getVerifiedData(fragment.requireContext())
    }
}
