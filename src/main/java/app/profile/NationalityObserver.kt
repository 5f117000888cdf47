/*
 * Writes the nationality name from the account data onto the start-country screen's image button
 * view. That view is cast to TextView, so it must be one.
 */
package app.profile

import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditStartCountryFragment

class NationalityObserver(
    private val f: ProfileEditStartCountryFragment
) : (ProfileAccountEditData) -> Unit {

    override fun invoke(data: ProfileAccountEditData) {
        (f.binding.imageButton as android.widget.TextView).setText(data.nationality.name)
    }
}
