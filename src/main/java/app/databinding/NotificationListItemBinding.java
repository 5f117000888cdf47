/*
 * Holds one notification row's root with its date and message texts and its icon, set once by the
 * constructor; getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_notifications_list_item: the views that NotificationBinder,
 * NotificationItemBinder read.
 */
public final class NotificationListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView date;

  public final ImageView icon;

  public final TextView message;

  /**
   * Each field takes its argument unchanged, with no null check.
   */
  public NotificationListItemBinding(ConstraintLayout rootView, TextView date, ImageView icon, TextView message) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.message = message;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
