/*
 * Backs the search home screen. Hero image data comes straight from the repository, and top-search
 * listings load in a coroutine into the pager state inherited from ItemListViewModel. resultData
 * turns that state into feed items, which stay empty unless the state holds a DataList.
 * Construction starts the first load and, for an authorized user, sends their account id as a
 * FirebaseSetUserId action.
 */
package app.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.calendar.state.ActionEvent
import app.calendar.state.ItemListViewModel
import app.calendar.state.PagerState
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.SearchRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ListingItemBig
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.FirebaseSetUserId
import kotlinx.coroutines.launch

class SearchHomeViewModel(
	val searchRepository: SearchRepository,
	val userUtilService: UserUtilService,
	val apartmentRepository: ApartmentRepository) : ItemListViewModel() {

	var topSearchHeader: TopSearchHeaderItem =
		TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
	
	private val switchState = MutableLiveData<Boolean>()
	val switchStateData = switchState as LiveData<Boolean>
	
	private val imageUrl = MutableLiveData<String>()
	val imageUrlData = imageUrl as LiveData<String>

	/** Whether the home's clicks are let through; the shared click hub toggles it. */
	val isClickAllowed = MutableLiveData(true)

	/**
	 * The feed items of the current list state; any other state shows an empty feed.
	 */
	val resultData: LiveData<List<AdapterEntity>> =
		state.map { (it as? PagerState.DataList)?.items.orEmpty() }

	/**
	 * Null counts as false.
	 */
	val isSwitch: Boolean
		get() = switchState.value == true

	init {
		loadData(topSearchHeader, false)
		if (userUtilService.userAuthorized())
			sendAction(FirebaseSetUserId(userUtilService.currentUser.account_id))
	}
	
	/**
	 * The first ListingItemBig among the loaded items; null while loading, when there is none, or
	 * in any other state.
	 */
	fun createEmptyState(): ListingItemBig? {
		val pagerState = state.value
		return if (pagerState is PagerState.DataList) {
			pagerState.items.find { it is ListingItemBig } as ListingItemBig?
		} else {
			null
		}
	}
	
	fun loadData(topSearchHeaderItem: TopSearchHeaderItem, noPromo: Boolean) {

		val heroImage = searchRepository.getHeroImage()
		// The hero values are set synchronously, before the listings request starts.
		switchState.value = heroImage.switchState
		imageUrl.value = heroImage.imageUrl

		viewModelScope.launch {
			// Loading holds until getTopSearch returns. A failure still ends in an empty DataList,
			// so the feed does not stay on Loading.
			state.value = PagerState.Loading
			val resultTopSearch = searchRepository.getTopSearch()

			applyStateResult(resultTopSearch, { listings ->
				state.value = PagerState.DataList(listings)
				// NoPromoEvent is sent only after a successful load.
				if (noPromo) sendAction(SearchHomeEvent.NoPromoEvent)

			}, {
				state.value = PagerState.DataList(emptyList())
			})

		}

	}


	/**
	 * Switches between stays only and stays with switches; the hero image view stays as it is.
	 */
	fun updateSwitchState(heroImage: View, isSwitch: Boolean) {
		switchState.value = isSwitch
	}

	/**
	 * One-shot events; of these, this class itself sends only NoPromoEvent.
	 */
	sealed class SearchHomeEvent: ActionEvent {
		object NoPromoEvent: SearchHomeEvent()
		object EmptyEvent: SearchHomeEvent()
		data class ShowSuccessPromoDialog(val percent: Int): SearchHomeEvent()
	}

}
