package app.profile

import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment
import views.ViewVisibilityUtils

class LoadingVisibilityHandler(
    val loginFragment: ProfileLoginFragment,
) : (Boolean) -> Unit {
    /**
     * Toggles the progress spinner visibility based on loading state.
     *
     * @param isLoading Whether loading operations are in progress
     */
    override operator fun invoke(isLoading: Boolean) {
        // Visibility follows the flag directly, so each loading-state change shows or hides the
        // spinner.
        ViewVisibilityUtils.setVisible(loginFragment.binding.progress, isLoading)
    }
}
