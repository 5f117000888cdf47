/*
 * Callback that turns VerifyData into display text using the fragment's context and writes it to
 * the verify text view on each invocation.
 */
package app.inbox

import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment

class ApartmentVerifyDataObserver(private val fragment: ApartmentInboxFragment): Function1<VerifyData, Unit> {

    override fun invoke(data: VerifyData) {
        val binding = fragment.binding
        val verifiedData = data.getVerifiedData(fragment.requireContext())
        binding.verifyText.text = verifiedData
    }
}
