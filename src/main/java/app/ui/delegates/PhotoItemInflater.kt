/*
 * Inflates the apartment-details photo layout through DataBindingUtil, unattached and with no
 * binding component, and returns it as ImageBindingBase; a layout whose binding is another type
 * fails the cast.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ImageBindingBase
import com.karta.R

class PhotoItemInflater : Function2<LayoutInflater, ViewGroup, ImageBindingBase> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ImageBindingBase =
        DataBindingUtil.inflate(
            inflater,
            R.layout.adapter_apartment_details_photo_im,
            parent,
            false,
            null
        )
}
