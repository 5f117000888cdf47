/*
 * Renders the trust-verification screen from one VerifyData: the email, phone and ID rows each
 * switch between a confirm button and a success or status display, then the ID button is enabled
 * or disabled and its l layout value changed depending on whether any contact is confirmed. The
 * email and phone rows depend only on whether their lists are empty, while the ID row follows
 * statusDocs. The email text itself comes from the view model's verificationData and current user,
 * not from the data passed in.
 */
package app.profile

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.util.ImageLoader
import app.media2.EmailMasker
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileTrustVerificationsFragment

class TrustVerificationsObserver(private val fragment: ProfileTrustVerificationsFragment) : (VerifyData) -> Unit {
    override fun invoke(data: VerifyData) {
        // An empty emails list shows the confirm button; the email text view stays visible in both
        // branches.
        if (data.emails.isEmpty()) {
            fragment.binding.confirmEmailBt.visibility = View.VISIBLE
            fragment.binding.confirmEmailSuccessIm.visibility = View.GONE
            fragment.binding.confirmEmailSuccessTv.visibility = View.GONE
            fragment.binding.confirmEmailTv.visibility = View.VISIBLE
        } else {
            fragment.binding.confirmEmailBt.visibility = View.GONE
            fragment.binding.confirmEmailSuccessIm.visibility = View.VISIBLE
            fragment.binding.confirmEmailSuccessTv.visibility = View.VISIBLE
            fragment.binding.confirmEmailTv.visibility = View.VISIBLE
        }
        val viewModel = fragment.viewModel
        // Requires verificationData to hold a value at this point; the !! throws otherwise.
        val it = viewModel.verificationData.value!!
        // An unconfirmed email is shown masked
        val emailText = if (it.emails.isNotEmpty()) {
            // A null user email falls back to an empty string in both branches.
            viewModel.userUtils.getUser().email ?: ""
        } else {
            EmailMasker.maskEmail(viewModel.userUtils.getUser().email ?: "")
        }
        fragment.binding.confirmEmailTv.text = emailText
        // Unlike the email row, the hidden phone success views are INVISIBLE, keeping their space,
        // and the phone text is GONE until a phone is confirmed.
        if (data.phones.isEmpty()) {
            fragment.binding.confirmPhoneBt.visibility = View.VISIBLE
            fragment.binding.confirmPhoneSuccessIm.visibility = View.INVISIBLE
            fragment.binding.confirmPhoneSuccessTv.visibility = View.INVISIBLE
            fragment.binding.confirmPhoneTv.visibility = View.GONE
        } else {
            fragment.binding.confirmPhoneBt.visibility = View.GONE
            fragment.binding.confirmPhoneSuccessIm.visibility = View.VISIBLE
            fragment.binding.confirmPhoneSuccessTv.visibility = View.VISIBLE
            fragment.binding.confirmPhoneTv.visibility = View.VISIBLE
        }
        // -1 shows only the confirm button; 0, 1 and 2 hide it and show the success, pending or
        // denied icon with its status text, and only 2 shows the rejected note. Any other value
        // matches no branch and leaves the ID views as they were.
        when (data.statusDocs) {
            -1 -> {
                fragment.binding.confirmIdBt.visibility = View.VISIBLE
                fragment.binding.confirmIdSuccessIm.visibility = View.INVISIBLE
                fragment.binding.confirmIdTv.visibility = View.INVISIBLE
                fragment.binding.confirmIdStatusTv.visibility = View.INVISIBLE
                fragment.binding.confirmIdRejectedTv.visibility = View.GONE
            }
            0 -> {
                ImageLoader.loadResourceImage(fragment.binding.confirmIdSuccessIm, R.drawable.ic_provide_id_status_success)
                fragment.binding.confirmIdBt.visibility = View.GONE
                fragment.binding.confirmIdSuccessIm.visibility = View.VISIBLE
                fragment.binding.confirmIdTv.visibility = View.VISIBLE
                fragment.binding.confirmIdStatusTv.visibility = View.VISIBLE
                fragment.binding.confirmIdRejectedTv.visibility = View.GONE
                fragment.binding.confirmIdStatusTv.text = fragment.getString(R.string.profile_trust_verification_status_success_id)
            }
            1 -> {
                ImageLoader.loadResourceImage(fragment.binding.confirmIdSuccessIm, R.drawable.ic_provide_id_status_pending)
                fragment.binding.confirmIdBt.visibility = View.GONE
                fragment.binding.confirmIdSuccessIm.visibility = View.VISIBLE
                fragment.binding.confirmIdTv.visibility = View.VISIBLE
                fragment.binding.confirmIdStatusTv.visibility = View.VISIBLE
                fragment.binding.confirmIdRejectedTv.visibility = View.GONE
                fragment.binding.confirmIdStatusTv.text = fragment.getString(R.string.profile_trust_verification_status_process_id)
            }
            2 -> {
                ImageLoader.loadResourceImage(fragment.binding.confirmIdSuccessIm, R.drawable.ic_provide_id_status_denied)
                fragment.binding.confirmIdBt.visibility = View.GONE
                fragment.binding.confirmIdSuccessIm.visibility = View.VISIBLE
                fragment.binding.confirmIdTv.visibility = View.VISIBLE
                fragment.binding.confirmIdStatusTv.visibility = View.VISIBLE
                fragment.binding.confirmIdRejectedTv.visibility = View.VISIBLE
                fragment.binding.confirmIdStatusTv.text = fragment.getString(R.string.profile_trust_verification_status_rejected_id)
            }
        }
        // Nothing confirmed with statusDocs 1 only hides the contacts-required block, skipping the
        // button changes and requestLayout below, so the button keeps its earlier enabled state
        // and l value.
        if (data.phones.isEmpty() && data.emails.isEmpty() && data.statusDocs == 1) {
            fragment.binding.contactsRequiredLayout.visibility = View.GONE
        } else {
            // With no confirmed email or phone the ID button is disabled and the contacts-required
            // text shown; with at least one, the button is enabled and that block hidden.
            if (data.phones.isEmpty() && data.emails.isEmpty()) {
                fragment.binding.confirmIdBt.isEnabled = false
                fragment.binding.idRequiredTv.visibility = View.INVISIBLE
                fragment.binding.contactsRequiredTv.visibility = View.VISIBLE
                fragment.binding.contactsRequiredLayout.visibility = View.VISIBLE
                // Changing the layout params in place takes effect only after the requestLayout
                // call below.
                val mParams = fragment.binding.confirmIdBt.layoutParams as ConstraintLayout.LayoutParams
                // Example: no email, no phone and statusDocs 0 land here, so the button is
                // disabled and l becomes -1.
                mParams.l = -1
            } else {
                fragment.binding.confirmIdBt.isEnabled = true
                fragment.binding.idRequiredTv.visibility = View.INVISIBLE
                fragment.binding.contactsRequiredTv.visibility = View.INVISIBLE
                fragment.binding.contactsRequiredLayout.visibility = View.GONE
                val mParams = fragment.binding.confirmIdBt.layoutParams as ConstraintLayout.LayoutParams
                // Example: one confirmed phone with any statusDocs lands here and sets l to 0.
                mParams.l = 0
            }
            // Shared by both branches so either new l value is applied.
            fragment.binding.confirmIdBt.requestLayout()
        }
    }
}
