/*
 * Parcelable record of an integer flow type plus the phone number and code collected during that
 * flow.
 */
package io.galrerio.rentals.refactor.data.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileVerifyFlow(
    val type: Int,
    var phoneNumber: String? = "",
    var phoneCode: String? = ""
) : Parcelable {

    /**
     * Presets typed 0 to 7 with empty phone fields; equality also compares the phone fields, so
     * match filled copies by type.
     */
    companion object {
        val FLOW_FROM_EDIT_PROFILE = ProfileVerifyFlow(0)
        val FLOW_FROM_CHANGE_PROFILE = ProfileVerifyFlow(1)
        val FLOW_FROM_CHANGE = ProfileVerifyFlow(2)
        val FLOW_FROM_TRUST_VERIFICATION = ProfileVerifyFlow(3)
        val FLOW_FROM_PROFILE_PUBLIC = ProfileVerifyFlow(4)
        val FLOW_FROM_HOST = ProfileVerifyFlow(5)
        val FLOW_FROM_PAYOUT = ProfileVerifyFlow(6)
        val FLOW_FROM_PROFILE_DEEPLINK = ProfileVerifyFlow(7)
    }
}
