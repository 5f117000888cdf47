/*
 * Inflates the apartment image layout against the parent without attaching it, checks that the
 * image view exists and wraps the root and that view in an ImageCardBinding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.databinding.ImageCardBinding
import com.karta.R

object ApartmentImageInflater : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ViewBinding {
        val view = layoutInflater.inflate(R.layout.adapter_apartment_image, root, false)
        // A missing image view fails here with its resource name in the message, before the root
        // is cast to ConstraintLayout.
        val imageView = view.findViewById<ImageView>(R.id.adapter_image_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adapter_image_view))
        return ImageCardBinding(
            view as ConstraintLayout,
            imageView,
        )
    }
}
