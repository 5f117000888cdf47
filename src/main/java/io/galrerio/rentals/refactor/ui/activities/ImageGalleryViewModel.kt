package io.galrerio.rentals.refactor.ui.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** What the full-screen gallery shows: the photo urls, the page shown and the link to share. */
class ImageGalleryViewModel : ViewModel() {
    val images = MutableLiveData<List<String>>()

    @JvmField
    var currentPosition = 0

    var shareText: String? = null
}
