/*
 * Updates the public-info screen's verification section from verify data. The background group is
 * visible only when both the documents and phones lists are non-empty. Each of the documents,
 * phone and email views loses its compound drawables when its own list is empty.
 */
package app.profile

import android.view.View
import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment

class VerifyDataObserver(
    private val f: ProfilePublicInfoFragment
) : Observer<VerifyData> {

    override fun onChanged(data: VerifyData) {
        // An empty emails list does not hide the group, and INVISIBLE keeps the group's space in
        // the layout.
        f.binding.profileVerificationBgGroup.visibility = if (data.docs.isEmpty() || data.phones.isEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        // A non-empty list leaves the drawables as they are, so nothing here ever puts them back.
        if (data.docs.isEmpty()) {
            f.binding.docs.setCompoundDrawables(null, null, null, null)
        }

        if (data.phones.isEmpty()) {
            f.binding.phone.setCompoundDrawables(null, null, null, null)
        }

        if (data.emails.isEmpty()) {
            f.binding.email.setCompoundDrawables(null, null, null, null)
        }
    }
}
