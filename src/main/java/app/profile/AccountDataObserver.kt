/*
 * Renders account data into the public-info screen. Each call sets the name and description texts,
 * both resolved with the fragment's context, and then hands the data to the image loader to fill
 * the profile photo.
 */
package app.profile

import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment

class AccountDataObserver(
    private val f: ProfilePublicInfoFragment
) : (ProfileAccountEditData) -> Unit {

    override fun invoke(data: ProfileAccountEditData) {
            f.binding.profileName.text = data.getFirstName(f.requireContext())
            f.binding.profileDescription.text = data.getUserDescription(null, f.requireContext())

            ImageLoader.loadUserAvatar(
                    imageView = f.binding.profilePhoto,
                    userInfoContainer = data)
    }
}
