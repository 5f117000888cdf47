/*
 * Placeholder add-photo cell for the gallery; its constant id and content make each instance match
 * any other.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcelable
import androidx.annotation.Keep
import io.galrerio.rentals.refactor.data.AdapterEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class HostGalleryAddData : AdapterEntity, Parcelable {
    override fun content(): Int {
        return 1
    }

    override fun id(): Int {
        return 1
    }
}
