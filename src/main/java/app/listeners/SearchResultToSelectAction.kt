/*
 * Navigation directions from search results to the select screen, carrying the search header plus
 * the two flags fromMapScreen and fromSearchScreen in a Bundle built on each read.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class SearchResultToSelectAction(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val fromMapScreen: Boolean,
    val fromSearchScreen: Boolean
) : NavDirections {
    override val actionId: Int = R.id.search_result_to_select

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The header goes in as Parcelable or Serializable, depending on what its class
            // implements; if it implements neither, reading the arguments throws.
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Both flags are plain booleans and are always written, so the receiving side finds
            // both keys present.
            result.putBoolean("fromMapScreen", this.fromMapScreen)
            result.putBoolean("fromSearchScreen", this.fromSearchScreen)
            return result
        }

    override fun toString(): String =
        "SearchResultToSelect(topSearchHeaderItem=$topSearchHeaderItem, fromMapScreen=$fromMapScreen, fromSearchScreen=$fromSearchScreen)"
}
