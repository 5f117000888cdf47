/*
 * Writes the pair's first element, possibly null, into viewModel.apartmentDetails; the String is
 * ignored.
 */
package app.chat

import androidx.lifecycle.MutableLiveData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

internal class ChatApartmentDataCallback(private val viewModel: ChatViewModel) : (Pair<ApartmentDetailsShortItem?, String>) -> Unit{
    override fun invoke(pair: Pair<ApartmentDetailsShortItem?, String>) {
        // Only the class is checked at runtime, not the type argument.
        @Suppress("UNCHECKED_CAST")
        (viewModel.apartmentDetails as MutableLiveData<ApartmentDetailsShortItem?>).value = pair.first
    }
}
