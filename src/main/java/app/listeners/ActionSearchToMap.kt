package app.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem

/** From the results list to the same results on the map, with the search they show. */
data class ActionSearchToMap(val topSearchHeaderItem: TopSearchHeaderItem) : NavDirections {
    override val actionId: Int = R.id.action_search_to_map

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("topSearchHeaderItem", topSearchHeaderItem) }
}
