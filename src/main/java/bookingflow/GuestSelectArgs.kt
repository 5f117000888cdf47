package bookingflow

import android.os.Bundle
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem

/**
 * Arguments of GuestSelectBottomFragment: the search header whose guests are edited. The open_guest
 * actions (OpenGuestAction) put it under "topSearchHeaderItem".
 */
data class GuestSelectArgs(val guestInformation: TopSearchHeaderItem) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestSelectArgs {
            bundle.setClassLoader(GuestSelectArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            val item = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                ?: throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing")
            return GuestSelectArgs(item)
        }
    }
}
