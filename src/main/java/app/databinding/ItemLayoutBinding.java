/*
 * Binds the user info row. inflate looks up the name, description and avatar by id, throws with
 * the name of the first missing id, and stores the views in generic View slots; the typed getters
 * cast them back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBinding implements ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  public final ViewGroup container;

  public final View firstView;

  public final View secondView;

  public final View thirdView;

  /**
   * Argument order: variant first, then the three child views, then the container and the root.
   */
  public ItemLayoutBinding(int variant, View firstView, View secondView, View thirdView,
      ViewGroup container, ConstraintLayout rootView) {
    this.variant = variant;
    this.rootView = rootView;
    this.container = container;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  /**
   * ViewUserInfo's row (layout view_user_info): the name first, then the description and the avatar;
   * the root is also the container.
   */
  public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand below, so the returned root is the row
    // itself, not the parent.
    View root = inflater.inflate(com.karta.R.layout.view_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This order fixes the slots: index 0 becomes firstView, 1 becomes secondView and 2 becomes
    // thirdView.
    int[] ids = {com.karta.R.id.user_name, com.karta.R.id.user_description, com.karta.R.id.user_logo};
    View[] views = new View[ids.length];
    // The loop stops at the first null; for example, a missing user_description throws before
    // user_logo is looked up.
    for (int i = 0; i < ids.length; i++) {
      views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
      }
    }
    return new ItemLayoutBinding(0, views[0], views[1], views[2], (ViewGroup) root, (ConstraintLayout) root);
  }

  /** The user row's views under the names ViewUserInfo and its readers give them. */
  public TextView getUserName() {
    // Throws ClassCastException if firstView is not a TextView.
    return (TextView) firstView;
  }

  /**
   * Alias of getUserName.
   */
  public TextView getNameText() {
    return getUserName();
  }

  public TextView getUserDescription() {
    return (TextView) secondView;
  }

  public ImageView getUserLogo() {
    return (ImageView) thirdView;
  }

  /**
   * Alias of getUserLogo.
   */
  public ImageView getAvatarImage() {
    return getUserLogo();
  }

  public ConstraintLayout getGroup() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
