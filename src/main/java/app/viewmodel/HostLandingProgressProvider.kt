package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState

/**
 * Progress of a listing step saved from a screen's second button (save and exit, preview): it
 * drives the view model's secondary button state instead of the next button's.
 */
class HostLandingProgressProvider(private val viewModel: HostLandingViewModel) : BaseViewModel.ProgressProvider {
    override fun getProgress(): MutableLiveData<ButtonState> = viewModel.secondaryStateLiveData
}
