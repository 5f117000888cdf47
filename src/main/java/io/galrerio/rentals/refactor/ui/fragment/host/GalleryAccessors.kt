/*
 * Exposes HostGalleryFragment and HostGalleryData properties through get, set and is style
 * functions, so such callers read and write the same state; each function only forwards to its
 * property.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.viewmodel.GalleryViewModel
import io.galrerio.rentals.refactor.data.host.HostGalleryData

// Accessor-style names GalleryActionModeCallback reads on the gallery screen and its photos.

fun HostGalleryFragment.getGalleryViewModel(): GalleryViewModel = galleryViewModel

fun HostGalleryData.getFile_id(): String = file_id

fun HostGalleryData.getContent_url(): String = content_url

fun HostGalleryData.getOrder(): Int = order

fun HostGalleryData.isLoading(): Boolean = isLoading

fun HostGalleryData.getNumberSelected(): Int = numberSelected

fun HostGalleryData.setNumberSelected(value: Int) {
    numberSelected = value
}

fun HostGalleryFragment.getBinding(): app.databinding.ListingDetailsBinding2 = binding
