/*
 * Gathers the views of one notification row behind the ViewBinding interface. The constructor
 * stores each view once, except the container, which it stores twice, so switchContainer and
 * container always name the same LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_profile_notification_list: the views that ProfileNotificationInflater,
 * ProfileNotificationsDelegate read.
 */
public final class ProfileNotificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout container;

  public final TextView message;

  public final TextView title;

  /**
   * Set from the same constructor argument as container, so both fields reach one LinearLayout,
   * and a change made through either name shows in both.
   */
  public final LinearLayout switchContainer;

  public ProfileNotificationBinding(ConstraintLayout rootView, LinearLayout container, TextView message, TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.message = message;
    this.title = title;
    this.switchContainer = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
