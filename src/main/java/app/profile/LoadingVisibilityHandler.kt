package app.profile

import androidx.core.view.isVisible
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment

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
        loginFragment.binding.progress.isVisible = isLoading
    }
}
