/*
 * Rebuilds the navigation arguments from a Bundle. fromBundle reads the four keys in order and
 * requires accountType. It falls back to null for the two data objects and to false for the flag
 * when their keys are absent.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchLastData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.utils.profile.AccountType
import java.io.Serializable

/**
 * accountType is the only value that cannot be null. The other three may be missing from the
 * bundle and then take their defaults.
 */
data class ReservationsDetailsMenuFragmentArgs(
    val accountType: AccountType,
    val reservationData: ReservationsItemData?,
    val switchLastData: ChatSwitchLastData?,
    val fromPublicInfoFragment: Boolean
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationsDetailsMenuFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild the custom
            // Parcelable or Serializable types below with this class's loader.
            bundle.classLoader = ReservationsDetailsMenuFragmentArgs::class.java.classLoader
            val __accountType : AccountType?
            if (!bundle.containsKey("accountType")) {
                throw IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue")
            } else {
                // This check looks at AccountType's declaration, not at the stored value. So it
                // gives the same result on every call, whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(AccountType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                    __accountType = bundle.get("accountType") as AccountType?
                    if (__accountType == null) {
                        throw IllegalArgumentException(
                            "Argument \"accountType\" is marked as non-null but was passed a null value.")
                    } }
                else {
                    throw UnsupportedOperationException(
                        "${AccountType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val __reservationData : ReservationsItemData?
            if (bundle.containsKey("reservationData")) {
                if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)
                    || Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
                    __reservationData = bundle.get("reservationData") as ReservationsItemData? } else {
                    throw UnsupportedOperationException(
                        "${ReservationsItemData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __reservationData = null
            }
            val __switchLastData : ChatSwitchLastData?
            if (bundle.containsKey("switchLastData")) {
                if (Parcelable::class.java.isAssignableFrom(ChatSwitchLastData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChatSwitchLastData::class.java)) {
                    __switchLastData = bundle.get("switchLastData") as ChatSwitchLastData? } else {
                    throw UnsupportedOperationException(
                        "${ChatSwitchLastData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __switchLastData = null
            }
            val __fromPublicInfoFragment : Boolean
            // getBoolean would also give false for a missing key. The containsKey branch only
            // makes that default explicit.
            __fromPublicInfoFragment = if (bundle.containsKey("fromPublicInfoFragment")) {
                val fromPublicInfoFragment = bundle.getBoolean("fromPublicInfoFragment")
                fromPublicInfoFragment } else {
                false
            }
            // Example: a bundle holding only accountType yields (accountType, null, null, false).
            return ReservationsDetailsMenuFragmentArgs(__accountType, __reservationData,
                __switchLastData, __fromPublicInfoFragment)
        } } }
