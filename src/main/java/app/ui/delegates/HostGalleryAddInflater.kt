/*
 * Inflates the host gallery add tile and wraps its root and image in an ImageRootBinding. Any
 * missing required child raises a NullPointerException that names its resource ID.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.databinding.ImageRootBinding
import com.karta.R

object HostGalleryAddInflater :
    (LayoutInflater, ViewGroup) -> ImageRootBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): app.databinding.ImageRootBinding {
        val root = inflater.inflate(R.layout.adapter_host_gallery_add, parent, false)
        val image: ImageView = root.findViewById(R.id.adapter_host_gallery_add_im) ?: run {
            val missingId = root.resources.getResourceName(R.id.adapter_host_gallery_add_im)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // The vertical_limit guideline must exist, but its reference is dropped.
        root.findViewById<Guideline>(R.id.vertical_limit) ?: run {
            val missingId = root.resources.getResourceName(R.id.vertical_limit)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }

        // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's
        // root is of another type.
        return app.databinding.ImageRootBinding(
            root as ConstraintLayout,
            image
        )
    }
}
