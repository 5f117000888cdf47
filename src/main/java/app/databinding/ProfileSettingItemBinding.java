/*
 * View binding for a FrameLayout row holding a ConstraintLayout, an ImageView and three TextViews.
 * inflate looks up each child by id and stops at the first one missing, throwing an error that
 * carries that id's resource name. Only when all five are found does it build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.karta.R;

public final class ProfileSettingItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public ProfileSettingItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView currency, @NonNull ImageView photo,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.currency = currency;
    this.photo = photo;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflates without attaching. This inflate has no attach option, so the caller adds the row to
    // a parent.
    View root = inflater.inflate(R.layout.adapter_profile_setting_item, parent, false);
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.constraint;
      // findChildViewById searches the children of root and their descendants, not root itself.
      ConstraintLayout constraint = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast assumes the layout root is a
      // FrameLayout.
      return new ProfileSettingItemBinding((FrameLayout) root, constraint, currency, photo,
          subTitle, title);
    }
    // getResourceName returns package:id/name, so a missing photo, for example, yields a message
    // ending in id/photo. The local variable reuses the label's name, which Java allows because
    // labels have their own namespace.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
