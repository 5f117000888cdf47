/*
 * Acts as a single cancellation-policy row in an adapter list and holds the policy preset keys as
 * constants.
 */
package io.galrerio.rentals.refactor.data.host

import androidx.annotation.Keep
import io.galrerio.rentals.refactor.data.AdapterEntity

@Keep
class HostCancellationPolicyData : AdapterEntity {
    companion object {
        const val CP_PRESET_STRICT = "strict"
        const val CP_PRESET_MODERATE = "moderate"
        const val CP_PRESET_FLEXIBLE = "flexible"
    }

    /**
     * Content and id are both the class name, so any two instances compare as the same, unchanged
     * item.
     */
    override fun content(): String {
        return HostCancellationPolicyData::class.java.name
    }

    override fun id(): String {
        return HostCancellationPolicyData::class.java.name
    }
}
