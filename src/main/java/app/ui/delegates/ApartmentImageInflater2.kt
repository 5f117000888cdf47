/*
 * Inflates the apartment details image layout without attaching it and builds an ImageBinding from
 * its root and image view. It fails at once if the layout does not match what the binding expects.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import app.databinding.ImageBinding
import com.karta.R

/** Инфлейтит разметку картинки деталей квартиры и создаёт её биндинг. */
object ApartmentImageInflater2 : (LayoutInflater, ViewGroup) -> ImageBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ImageBinding {
        // The parent is passed so layout params resolve, but attachToRoot is false because
        // RecyclerView adds the view itself.
        val root = layoutInflater.inflate(
            R.layout.adapter_apartment_details_image,
            viewGroup, false
        )
        // If the layout lacks adapter_image_view, this throws an exception that names the missing
        // resource.
        val imageView = ViewBindings.findChildViewById<ImageView>(root, R.id.adapter_image_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.adapter_image_view)
            )
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return ImageBinding(
            root as FrameLayout,
            imageView
        )
    }
}
