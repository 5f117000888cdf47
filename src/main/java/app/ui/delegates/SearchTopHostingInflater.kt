/*
 * Inflates the top hosting promo row of search and builds its HomeSearchBinding by hand. Six child
 * views are looked up in order: host button, income text, image layout, promo image, share icon
 * and hint text. The first missing one ends construction with a NullPointerException naming its
 * resource, so the binding is returned only when all six exist.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.HomeSearchBinding
import com.karta.R
import com.karta.R.id as ViewIds
import androidx.viewbinding.ViewBindings

internal object SearchTopHostingInflater : Function2<LayoutInflater, ViewGroup, HomeSearchBinding> {
  override fun invoke(p1: LayoutInflater, p2: ViewGroup): HomeSearchBinding {
    // The parent only supplies layout params, and the view is not attached to it.
    val root = p1.inflate(R.layout.adapter_search_top_hosting, p2, false)
    val buttonHost = ViewBindings.findChildViewById(root, ViewIds.button_host) as Button?
    if (buttonHost != null) {
      val discoverIncome = ViewBindings.findChildViewById(root, ViewIds.discover_income) as TextView?
      if (discoverIncome != null) {
        // imageLayout and discoverIncome only need to exist, because the binding constructor takes
        // just the button, the two images and the hint.
        val imageLayout = ViewBindings.findChildViewById(root, ViewIds.image_layout) as ConstraintLayout?
        if (imageLayout != null) {
          val promoImage = ViewBindings.findChildViewById(root, ViewIds.promo_image) as ImageView?
          if (promoImage != null) {
            val shareApp = ViewBindings.findChildViewById(root, ViewIds.share_app) as ImageView?
            if (shareApp != null) {
              val textHint = ViewBindings.findChildViewById(root, ViewIds.text_hint) as TextView?
              if (textHint != null) {
                // Argument order must match the HomeSearchBinding constructor: root, button, promo
                // image, share icon, hint.
                return HomeSearchBinding(
                  root as ConstraintLayout,
                  buttonHost,
                  promoImage,
                  shareApp,
                  textHint
                )
              } else {
                val missingId = root.resources.getResourceName(ViewIds.text_hint)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
              }
            } else {
              val missingId = root.resources.getResourceName(ViewIds.share_app)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
          } else {
            val missingId = root.resources.getResourceName(ViewIds.promo_image)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        } else {
          val missingId = root.resources.getResourceName(ViewIds.image_layout)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
      } else {
        val missingId = root.resources.getResourceName(ViewIds.discover_income)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
    } else {
      // Each branch reports the ID it failed on. For example, a layout without share_app passes
      // the first four lookups and fails at that one.
      val missingId = root.resources.getResourceName(ViewIds.button_host)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
  }
}
