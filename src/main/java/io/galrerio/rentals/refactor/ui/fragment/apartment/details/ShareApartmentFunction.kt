/*
 * Shares a link to the current apartment through the toolbar's share helper, attaching the
 * optional image URI that the callback receives.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import android.net.Uri
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew2023

class ShareApartmentFunction(private val fragment: ApartmentDetailsFragment) : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        ToolbarViewNew2023.ShareHelper.shareLink(
            context = fragment.requireContext(),
            link = fragment.viewModel.run {
                apartmentRepository.run {
                    // Loaded details take precedence over the header the screen was opened with.
                    val header = if (detailsLiveData.value == null) apartmentHeaderData
                    else detailsLiveData.value!!.apartmentHeader
                    // The link is built by the repository from the chosen header's listingId, sx
                    // and vid plus the top search header; a null result becomes an empty string
                    // through orEmpty.
                    getShareLink(
                        fragment.requireContext(),
                        header.listingId,
                        topSearchHeader,
                        header.sx,
                        header.vid,
                    )
                }
            }.orEmpty(),
            imageUri = uri,
        )
    }
}
