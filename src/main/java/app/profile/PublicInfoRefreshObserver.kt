/*
 * Like the force-refresh observer but passes false to reportSuccess. The received boolean is
 * ignored, and the call runs in the view model's viewModelScope.
 */
package app.profile

import app.viewmodel.reportSuccess
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment

internal class PublicInfoRefreshObserver(private val fragment: ProfilePublicInfoFragment) : Function1<Boolean, Unit>  {
    override fun invoke(it: Boolean) {
    fragment.run {
        viewModel.run {
            viewModelScope.launch { reportSuccess(false) }
        }
    }

    }
    }
