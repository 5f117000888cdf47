/*
 * Keeps a listing's gallery photos and a numbered multi-selection over them in LiveData, for a
 * list headed by an add tile. galleryItems is the shared state. onItemClicked rebuilds it from
 * copies and derives entries and selectedCount from the result. Upload, cover and delete each
 * launch in viewModelScope and hand this view model to a helper coroutine.
 */
package app.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.ui.delegates.GalleryListener2
import io.galrerio.rentals.refactor.api.repository.FilesRepository
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.HostGalleryItem
import io.galrerio.rentals.refactor.data.host.HostGalleryAddData
import io.galrerio.rentals.refactor.data.host.HostGalleryData
import io.galrerio.rentals.refactor.data.host.HostListingData

class GalleryViewModel(
	val listingData: HostListingData,
	val context: Context,
	
	val repository: HostRepository,
	val filesRepository: FilesRepository) :
	BaseViewModel(), BaseViewModel.ProgressProvider,
	GalleryListener2 {
	
	val entries = MutableLiveData<List<AdapterEntity>>()
	val selectedGalleryItem = MutableLiveData<HostGalleryData>()
	val selectedCount = MutableLiveData<Int>()
	var galleryItems: List<HostGalleryData>
	
	init {
		galleryItems = listOf()
	}

	val events = MutableLiveData<ButtonState>()
	
	fun selectFirstGalleryItem() {
		// Null when the gallery is empty.
		selectedGalleryItem.value = if (galleryItems.isNotEmpty()) galleryItems[0] else null
	}
	
	override fun onItemClicked(item: HostGalleryItem) {
		
		// selected counts the items still numbered after the click. maxNumbered keeps the number
		// just removed, or 0 when none was.
		var selected = 0
		var maxNumbered = 0
		
		val results = galleryItems.map {
			// Fresh copies, so the old list stays unchanged for the maximum read below.
			HostGalleryData(it.file_id, it.content_url, it.order, it.isLoading, it.numberSelected)
		}.map { galleryData ->
			if (galleryData.numberSelected == 0 && galleryData == item) {
				// A new pick gets one above the highest current number: with numbers 1, 2, 0 the
				// third item gets 3.
				galleryData.numberSelected = galleryItems.maxByOrNull { it.numberSelected }!!.numberSelected + 1
			}
			if (galleryData.numberSelected != 0 && galleryData == item) {
				maxNumbered = galleryData.numberSelected
				galleryData.numberSelected = 0
			}
			galleryData
		}.map {
			//Номера после снятого с выбора элемента сдвигаются на единицу
			if (it.numberSelected > maxNumbered && maxNumbered > 0) {
				// Unpicking number 2 of 1, 2, 3 turns the 3 into 2, giving a selected count of 2.
				it.numberSelected = it.numberSelected - 1
			}
			if (it.numberSelected > 0) {
				selected++
			}
			it
		}
		
		galleryItems = results
		entries.value = listOf(HostGalleryAddData()) + results
		selectedCount.value = selected
		
	}
	
	/**
	 * Progress is reported through events.
	 */
	override fun getProgress(): MutableLiveData<ButtonState> {
		return events
	}
	

	val hostRepository: HostRepository get() = repository

	/** The listing's photos (GET listingPhotos), headed by the add tile. */
	fun fetchGalleryPhotos() = getPhotos()

	/** Uploads the picked image (POST files), then adds it after the others (POST listingPhotos/create). */
	fun addGalleryPhoto(uri: Uri) {
		viewModelScope.launch {
			postActionResultSilently(filesRepository.uploadBitmap(uri, "photos")) { file ->
				viewModelScope.launch {
					// The order is the list size when the upload succeeds, so with four photos the
					// new one gets 4.
					AddPhotoCoroutine(this@GalleryViewModel, HostGalleryData(file.file_id, file.content_url, galleryItems.size))()
				}
			}
		}
	}

	/** The first selected photo becomes the cover. */
	fun setCoverPhoto() {
		viewModelScope.launch { HostGalleryCoverSelectCoroutine.select(this@GalleryViewModel) }
	}

	/** Deletes the selected photos (POST listingPhotos/delete). */
	fun deletePhotos() {
		viewModelScope.launch { DeletePhotoCoroutine(this@GalleryViewModel)() }
	}

	fun getItems(): List<HostGalleryData> = galleryItems
}
