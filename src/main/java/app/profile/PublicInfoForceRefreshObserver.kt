/*
 * On any boolean it receives, launches reportSuccess(true) in the public-info view model's
 * viewModelScope. The value itself is ignored, and the work is cancelled if that view model is
 * cleared.
 */
package app.profile

import app.viewmodel.reportSuccess
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment

internal class PublicInfoForceRefreshObserver(private val fragment: ProfilePublicInfoFragment) : Function1<Boolean, Unit>  {
    override fun invoke(it: Boolean) {
        fragment.run {
            viewModel.run {
                viewModelScope.launch { reportSuccess(true) }
            }
        }
    }
    }
