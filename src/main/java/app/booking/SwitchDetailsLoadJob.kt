/*
 * Sets state to Loading, fetches the switch result for deepLinkSwitch, and stores it in
 * switchResult through applyStateResultSilently.
 */
package app.booking

import app.calendar.state.PagerState

internal suspend fun SwitchDetailsDeepLinkViewModel.loadSwitchDetails() {
    state.value = PagerState.Loading
    val result = apartmentRepository.getSwitchResultItem(deepLinkSwitch)
    this.applyStateResultSilently(result) { switchResultItem ->
        switchResult.value = switchResultItem
    }
}
