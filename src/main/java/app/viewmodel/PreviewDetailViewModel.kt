package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository

class PreviewDetailViewModel internal constructor(
    val repositoryApartment: ApartmentRepository
) : BaseViewModel() {

    /**
     * Filled by PreviewDetailLoadDataPreview. List entries may be null.
     */
    val images = MutableLiveData<List<String?>>()

    /** Loads the listing's preview: its rows into state, its photos into images. */
    fun loadPreview(apartmentId: String) = viewModelScope.launch(block = PreviewDetailLoadDataPreview(this, apartmentId))
}
