/*
 * Inflates the host property listed row and builds its LandingPropertyBinding by hand, looking up
 * each required child view by ID. The checks run in a fixed order: both buttons, the header, the
 * other-listing text, then six rect views. The first missing view stops the chain with a
 * NullPointerException naming that view's resource. Only when all ten views are found is the
 * binding built, and it keeps just the root and the two buttons.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LandingPropertyBinding
import com.karta.R
import com.karta.R.id as ViewIds
import androidx.viewbinding.ViewBindings

internal object HostPropertyListedInflater : Function2<LayoutInflater, ViewGroup, LandingPropertyBinding> {
  override fun invoke(p1: LayoutInflater, p2: ViewGroup): LandingPropertyBinding {
    // Passing false for attachToRoot returns the row detached, and the parent is used only to
    // create its layout params.
    val root = p1.inflate(R.layout.adapter_host_property_listed, p2, false)
    // The nullable cast turns a missing view into null, so it reaches the matching else branch; a
    // view of another type would still throw ClassCastException.
    val buttonListed = ViewBindings.findChildViewById(root, ViewIds.button_listed) as Button?
    if (buttonListed != null) {
      val buttonNotListed = ViewBindings.findChildViewById(root, ViewIds.button__not_listed) as Button?
      if (buttonNotListed != null) {
        val header = ViewBindings.findChildViewById(root, ViewIds.header) as TextView?
        if (header != null) {
          val listingOther = ViewBindings.findChildViewById(root, ViewIds.listing_other) as TextView?
          if (listingOther != null) {
            // The six rect views are only checked for presence and are not passed into the
            // binding, and the same holds for header and listingOther.
            val rect1 = ViewBindings.findChildViewById<android.view.View>(root, ViewIds.rect1)
            if (rect1 != null) {
              val rect2 = ViewBindings.findChildViewById<android.view.View>(root, ViewIds.rect2)
              if (rect2 != null) {
                val rect3 = ViewBindings.findChildViewById<android.view.View>(root, ViewIds.rect3)
                if (rect3 != null) {
                  val rect4 = ViewBindings.findChildViewById<android.view.View>(root, ViewIds.rect4)
                  if (rect4 != null) {
                    val rect5 = ViewBindings.findChildViewById<android.view.View>(root, ViewIds.rect5)
                    if (rect5 != null) {
                      val rect6 = ViewBindings.findChildViewById<android.view.View>(root, ViewIds.rect6)
                      if (rect6 != null) {
                        // The root cast assumes the layout's top element is a ConstraintLayout.
                        return LandingPropertyBinding(root as ConstraintLayout, buttonListed, buttonNotListed)
                      } else {
                        // A layout with every view except rect6 passes nine checks and fails only
                        // here.
                        val missingId = root.resources.getResourceName(ViewIds.rect6)
                        throw NullPointerException("Missing required view with ID: ".plus(missingId))
                      }
                    } else {
                      val missingId = root.resources.getResourceName(ViewIds.rect5)
                      throw NullPointerException("Missing required view with ID: ".plus(missingId))
                    }
                  } else {
                    val missingId = root.resources.getResourceName(ViewIds.rect4)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                  }
                } else {
                  val missingId = root.resources.getResourceName(ViewIds.rect3)
                  throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }
              } else {
                val missingId = root.resources.getResourceName(ViewIds.rect2)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
              }
            } else {
              val missingId = root.resources.getResourceName(ViewIds.rect1)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
          } else {
            val missingId = root.resources.getResourceName(ViewIds.listing_other)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        } else {
          val missingId = root.resources.getResourceName(ViewIds.header)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
      } else {
        val missingId = root.resources.getResourceName(ViewIds.button__not_listed)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
    } else {
      // getResourceName gives the ID's full name in package:type/entry form, so the error names
      // the missing view rather than a raw number.
      val missingId = root.resources.getResourceName(ViewIds.button_listed)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
  }
}
