/*
 * Fixed title row for the cancellation policy list; its constant id and content make every
 * instance compare as one unchanged item.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcelable
import androidx.annotation.Keep
import io.galrerio.rentals.refactor.data.AdapterEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class HostCancellationPolicyTitleData : AdapterEntity, Parcelable {
    override fun content(): Int {
        return 1
    }

    override fun id(): Int {
        return 1
    }
}
