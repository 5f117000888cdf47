/*
 * Models one listing photo for the host gallery and builds it from the photos response. The
 * single-entry parser maps a response entry to an item and falls back to blank values for null.
 * The list parser runs it on every entry and sorts the results by order. The getters expose the
 * loading flag, selection number and URL through HostGalleryItem.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcelable
import androidx.annotation.Keep
import io.galrerio.rentals.refactor.api.response.host.HostListingPhotosResponse
import io.galrerio.rentals.refactor.data.common.HostGalleryItem
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class HostGalleryData(
    var file_id: String,
    var content_url: String,
    var order: Int,
    var isLoading: Boolean = false,
    var numberSelected: Int = 0
) : HostGalleryItem, Parcelable {
    companion object {
        fun parser(response: HostListingPhotosResponse.Photos?): HostGalleryData {
            // A null entry yields an item with an empty id, an empty url and order 0 instead of
            // failing.
            return response?.run {
                HostGalleryData(
                    file_id = file.file_id,
                    content_url = file.content_url,
                    order = order,
                )
            } ?: HostGalleryData(
                file_id = "",
                content_url = "",
                order = 0,
            )
        }

        fun parser(response: HostListingPhotosResponse): List<HostGalleryData> {
            // photos is turned into key-value pairs and only each value is parsed, so the keys are
            // dropped; sortedBy is stable, so entries with equal order keep their incoming
            // sequence.
            return response.photos.toList().map {
                return@map parser(it.second)
            }.sortedBy { it.order }
        }
    }

    override val isProgress: Boolean
        get() {
            return isLoading
        }

    override val selectedNumber: Int
        get() {
            return numberSelected
        }

    override val url: String
        get() {
            return content_url
        }

    override fun content(): String {
        // Content covers order and numberSelected but not isLoading, so a change in the loading
        // state alone leaves it the same.
        return file_id + content_url + order + numberSelected
    }

    override fun id(): String {
        return file_id
    }
}
