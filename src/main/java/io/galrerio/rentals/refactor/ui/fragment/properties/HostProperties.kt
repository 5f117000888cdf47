package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import androidx.navigation.NavDirections
import app.calendar.state.ButtonState
import com.karta.R

/**
 * Where the title screen's rows lead. Each names the screen that opened it ([sourceId]) and the
 * request it makes; the pickers hand their choice back under "filter" / "filter select item".
 */
object HostProperties {

    /** The property style picker (a FilterItem comes back under "filter"). */
    data class ToAddPropertyAction(val sourceId: Int, val request: String) : NavDirections {
        override val actionId = R.id.to_property_style
        override val arguments: Bundle
            get() = Bundle().apply { putInt("sourceId", sourceId); putString("request", request) }
    }

    /** The listing type picker (a FilterSelectItem comes back under "filter select item"); none is preselected. */
    data class ToListingTypeAction(val sourceId: Int, val request: String) : NavDirections {
        override val actionId = R.id.to_listing_type
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("sourceId", sourceId); putString("request", request); putParcelable("filterSelectItem", null)
            }
    }

    /** The listing status step, with the answer given (1 yes, 0 no). */
    data class ToListingStatusAction(val sourceId: Int, val request: String, val status: Int) : NavDirections {
        override val actionId = R.id.to_listing_status
        override val arguments: Bundle
            get() = Bundle().apply { putInt("sourceId", sourceId); putString("request", request); putInt("status", status) }
    }
}

/** Requests the title screen makes of the pickers it opens. */
object ProductAction {
    const val ACTION_ADD_REVIEW = "add_review"
}

object SearchAction {
    const val ACTION_REVIEW_FILTER = "review_filter"
    const val ACTION_ADULT_FILTER = "adult_filter"
}

/** Whether a listing is shown to guests (the title screen's listing row). */
enum class UnitState { LISTED, UNLISTED }

/**
 * The unit state a secondary load state carries. A ButtonState carries none (and the data layer
 * keeps no listed/unlisted flag on a listing), so the title screen's listing row stays empty.
 */
val ButtonState.unitState: UnitState?
    get() = null
