package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository

class PreviewDetailViewModel internal constructor(
    val repositoryApartment: ApartmentRepository
) : BaseViewModel() {

    /**
     * Filled by PreviewDetailLoadDataPreview. List entries may be null.
     */
    val images = MutableLiveData<List<String?>>()
}
