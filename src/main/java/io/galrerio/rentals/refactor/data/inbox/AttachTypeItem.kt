/*
 * Pairs a string, a drawable and a color resource for one attachment option, and the companion
 * holds two preset instances, gallery and file.
 */
package io.galrerio.rentals.refactor.data.inbox

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.karta.R

data class AttachTypeItem(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @ColorRes val bgColor: Int,
) {
    /**
     * These are shared presets, and because this is a data class, two instances with equal
     * resource ids are equal.
     */
    companion object {
        val GALLERY = AttachTypeItem(
            title = R.string.attach_gallery_title,
            icon = R.drawable.ic_gallery,
            bgColor = R.color.colorGallery
        )
        val FILE = AttachTypeItem(
            title = R.string.attach_file_title,
            icon = R.drawable.ic_document,
            bgColor = R.color.colorFile
        )
    }
}
