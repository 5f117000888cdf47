/*
 * Inflates the host stories detail layout without attaching it to root and looks up the author,
 * image and info views in that order. The first view not found ends the chain. Its id, kept in
 * missingId, becomes the resource name in the NullPointerException that is thrown. For example, if
 * author and image exist but info does not, the message names info.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.HostStoriesDetailBinding
import com.karta.R

object HostStoriesDetailBindingFactory : (LayoutInflater, ViewGroup) -> HostStoriesDetailBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): HostStoriesDetailBinding {
        val view = layoutInflater.inflate(R.layout.adapter_host_stories_detail, root, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.author
        val author = ViewBindings.findChildViewById<TextView>(view, R.id.author)
        if (author != null) {
            missingId = R.id.image
            val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
            if (image != null) {
                missingId = R.id.info
                val info = ViewBindings.findChildViewById<TextView>(view, R.id.info)
                if (info != null) {
                    // The constructor takes image before author, which differs from the lookup
                    // order. The root must be a ConstraintLayout for the cast to succeed.
                    return HostStoriesDetailBinding(image, author, info, view as ConstraintLayout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
