/*
 * Builds the host-features landing binding by hand. It inflates the layout detached from the
 * parent, then looks up ten child views in a fixed order. The first missing view throws
 * NullPointerException with its resource name. Only the root, free_charge_4, free_charge_4_2 and
 * image_blog reach LandingButtonsBinding, so the other seven lookups act purely as a layout check.
 * Removing any of those seven IDs from the layout makes every inflation fail.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LandingButtonsBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object HostFeaturesBindingFactory : (Any, Any) -> LandingButtonsBinding {

    override fun invoke(inflater: Any, parent: Any): LandingButtonsBinding {
        // The parent ViewGroup gives layout params only; with attachToRoot false, adding the view
        // is left to the caller.
        val rootView =
            (inflater as LayoutInflater).inflate(
                R.layout.adapter_host_features,
                (parent as ViewGroup),
                false
            )
        // Views that are only checked for presence; the binding keeps the rest
        val freeCharge1: TextView =
            ViewBindings.findChildViewById(rootView, R.id.free_charge_1) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.free_charge_1
                    )
                )
            )

        // Lookups run in declaration order, so the error names the first absent ID even when
        // several are missing.
        val freeCharge2: TextView =
            ViewBindings.findChildViewById(rootView, R.id.free_charge_2) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.free_charge_2
                    )
                )
            )

        val freeCharge3: TextView =
            ViewBindings.findChildViewById(rootView, R.id.free_charge_3) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.free_charge_3
                    )
                )
            )

        // free_charge_4 is kept by the binding, unlike the three free-charge views checked before
        // it.
        val freeCharge4: TextView =
            ViewBindings.findChildViewById(rootView, R.id.free_charge_4) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.free_charge_4
                    )
                )
            )

        // free_charge_4_2 is one of the three children the binding keeps and is passed right after
        // free_charge_4.
        val freeCharge42: TextView =
            ViewBindings.findChildViewById(rootView, R.id.free_charge_4_2) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.free_charge_4_2
                    )
                )
            )

        // The image checks cast to ImageView. An ID that exists on another view type therefore
        // throws ClassCastException rather than the missing-view error.
        val image1: ImageView = ViewBindings.findChildViewById(rootView, R.id.image1) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.image1
                )
            )
        )

        val image2: ImageView = ViewBindings.findChildViewById(rootView, R.id.image2) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.image2
                )
            )
        )

        val image3: ImageView = ViewBindings.findChildViewById(rootView, R.id.image3) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.image3
                )
            )
        )

        val image4: ImageView = ViewBindings.findChildViewById(rootView, R.id.image4) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.image4
                )
            )
        )

        // image_blog is the last check and the only image the binding keeps.
        val imageBlog: ImageView =
            ViewBindings.findChildViewById(rootView, R.id.image_blog) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.image_blog
                    )
                )
            )

        // The root cast requires the top view to be a ConstraintLayout. Constructor order is root,
        // free_charge_4, free_charge_4_2, image_blog.
        return LandingButtonsBinding(
            rootView as ConstraintLayout,
            freeCharge4,
            freeCharge42,
            imageBlog
        )
    }
}
