/*
 * Inflates the notification list row without attaching it and builds NotificationListItemBinding
 * by hand. Each required child is looked up by id, and a missing one throws a NullPointerException
 * carrying its resource name. The progress bar and include13 are checked but not kept in the
 * result. include13 is also passed to RecyclerDialogBinding.bind, whose return value is dropped,
 * so that call only checks the included layout's own views.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.NotificationListItemBinding
import app.databinding.RecyclerDialogBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

internal object NotificationItemBinder : Function2<LayoutInflater, ViewGroup, NotificationListItemBinding> {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): NotificationListItemBinding {
    // In this initializer root still means the parent parameter; the local shadows it from the
    // next line on.
    val root = layoutInflater.inflate(R.layout.adapter_notifications_list_item, root, false)
    // The row's root must be a ConstraintLayout, or this cast throws before any child lookup.
    val layout = root as ConstraintLayout
    val adapterNotificationListDate = ViewBindings.findChildViewById(root, R.id.adapter_notification_list_date) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.adapter_notification_list_date)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val adapterNotificationListImage = ViewBindings.findChildViewById(root, R.id.adapter_notification_list_image) as ImageView? ?: run {
      val missingId = root.resources.getResourceName(R.id.adapter_notification_list_image)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val adapterNotificationListMessage = ViewBindings.findChildViewById(root, R.id.adapter_notification_list_message) as TextView? ?: run {
      val missingId = root.resources.getResourceName(R.id.adapter_notification_list_message)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    // Presence check only; the found ProgressBar is discarded.
    ViewBindings.findChildViewById(root, R.id.adapter_notification_list_progress) as ProgressBar? ?: run {
      val missingId = root.resources.getResourceName(R.id.adapter_notification_list_progress)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val include13: View = ViewBindings.findChildViewById(root, R.id.include13) ?: run {
      val missingId = root.resources.getResourceName(R.id.include13)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    // The generated bind runs its own required-view checks on the included view and throws if any
    // is missing.
    RecyclerDialogBinding.bind(include13)
    return NotificationListItemBinding(
        layout,
        adapterNotificationListDate,
        adapterNotificationListImage,
        adapterNotificationListMessage
        )
  }
}
