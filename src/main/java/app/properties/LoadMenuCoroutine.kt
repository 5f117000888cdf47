/*
 * Puts the pager into Loading, fetches the properties menu for apartment, then publishes its menu
 * items and host listing data.
 */
package app.properties

import app.calendar.state.PagerState

internal suspend fun PropertiesMenuViewModel.loadMenu() {
	state.value = PagerState.Loading
	hostPropertyRepository.getPropertiesMenu(apartment).applyStateResultSilently(this) {
		state.value = itemsState(it.menus)
		listingData.value = it.hostListingData
	}
}
