package app.properties

import app.calendar.state.PagerState

internal suspend fun PropertiesMenuViewModel.loadMenu() {
	// Loading is shown first, and it is replaced only when the request succeeds.
	state.j(PagerState.Loading)
	hostPropertyRepository.getPropertiesMenu(apartment).applyStateResultSilently(this) {
		state.j(itemsState(it.menus))
		listingData.j(it.hostListingData)
	}
}
