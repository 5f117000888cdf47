package app.profile

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment

class ProfileLoginSuccessHandler(val fragment: ProfileLoginFragment):
    Function1<Boolean, Unit> {
    override fun invoke(isLoggedIn: Boolean) {
        // isLoggedIn is ignored; the flag is stored before popBackStack() runs.
        fragment.navController?.putSavedValue("properties", true)
        fragment.navController?.popBackStack()
    }
}
