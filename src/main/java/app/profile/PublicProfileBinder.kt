/*
 * Fills the public profile screen from one Profile: the name and description come from the
 * profile's own getters using the fragment's context, and the avatar is loaded into profilePhoto
 * through ImageLoader.
 */
package app.profile

import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicFragment

class PublicProfileBinder(private val fragment: ProfilePublicFragment) : (ProfileAccountData.Profile) -> Unit {
    override fun invoke(profile: ProfileAccountData.Profile) {
        // Update profile information
        with(fragment.binding) {
            // requireContext throws if the fragment is not attached, so this must run only while
            // it is.
            profileName.text = profile.getFirstName(fragment.requireContext())
            profileDescription.text = profile.getUserDescription(null, fragment.requireContext())

            // Load profile image
            ImageLoader.loadUserAvatar(
                imageView = fragment.binding.profilePhoto,
                userInfoContainer = profile
            )
        }
    }
}
