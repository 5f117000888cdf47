/*
 * Refreshes the public profile header whenever new verification data arrives. It toggles the
 * verification background, then styles the documents, phone and email tabs through the fragment's
 * shared applyTabStyle helper. Each tab gets its list, its view, an add label and a plain label.
 */
package app.profile

import android.view.View
import androidx.lifecycle.Observer
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicFragment

class PublicDataObserver(
    private val fragment: ProfilePublicFragment
): Observer<VerifyData> {
    override fun onChanged(data: VerifyData) {
        // Both lists must be non-empty, and emails play no part. For example, documents with no
        // phones leave the background INVISIBLE, which still keeps its layout space.
        val containsData = data.docs.isNotEmpty() && data.phones.isNotEmpty()
        fragment.binding.verificationBgGroup.visibility =
            if (containsData) View.VISIBLE else View.INVISIBLE
        ProfilePublicFragment.applyTabStyle(
            data.docs, fragment.binding.docs,
            R.string.profile_public_toolbar_id_add,
            R.string.profile_public_toolbar_id,
            data.statusDocs
        )

        // Phones and emails pass -1 where the documents tab passes statusDocs.
        ProfilePublicFragment.applyTabStyle(
            data.phones, fragment.binding.phone,
            R.string.profile_public_toolbar_phone_add,
            R.string.profile_public_toolbar_phone,
            -1
        )

        ProfilePublicFragment.applyTabStyle(
            data.emails, fragment.binding.email,
            R.string.profile_public_toolbar_email_add,
            R.string.profile_public_toolbar_email,
            -1
        )

        // With no phones and no emails, the documents tab is disabled and drawn at 60% opacity.
        if (data.phones.isEmpty() && data.emails.isEmpty()) {
            fragment.binding.docs.setEnabled(false);
            fragment.binding.docs.setAlpha(.6f);
        }
    }

}
