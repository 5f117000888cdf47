/*
 * Navigation directions to the search screen carrying only the search header. Each read of
 * arguments stores it in a fresh Bundle under the key topSearchHeaderItem, as Parcelable or
 * Serializable depending on what TopSearchHeaderItem implements.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class OpenSearchAction(
    val topSearchHeaderItem: TopSearchHeaderItem
) : NavDirections {
    override val actionId: Int = R.id.open_search

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
            } else {
                // Reached only when TopSearchHeaderItem implements neither interface; it fails at
                // the point navigation reads the arguments.
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "OpenSearch(topSearchHeaderItem=$topSearchHeaderItem)"
}
