/*
 * Inflates the apartment gallery photo layout into a PhotoItemBinding, leaving the view unattached
 * so the adapter can attach it itself.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.databinding.PhotoItemBinding
import com.karta.R

object ApartmentImageGalleryDelegate : Function2<LayoutInflater,ViewGroup,PhotoItemBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup): PhotoItemBinding {
        val rootView = inflater.inflate(R.layout.adapter_apartment_image_gallery,container,false)
        // A layout without the image view fails at creation, with that view's resource name in the
        // message.
        val image = rootView.findViewById<ImageView>(R.id.image)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.image))

        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException.
        return PhotoItemBinding(rootView as FrameLayout, image)
    }
}
