/*
 * Holds the views of two layouts in one class, marking in variant which constructor ran; getRoot
 * returns the LinearLayout root for variant 0 and the ConstraintLayout root for variant 1. Fields
 * are typed loosely because a slot changes widget type with the variant; for example, secondLayout
 * is an ImageView in one and a Barrier in the other.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class DetailsScrollBinding implements ViewBinding {
  public final int variant;

  public final View rootView;

  public final View secondLayout;

  public final TextView firstText;

  public final View divider;

  public final TextView secondText;

  public final ViewGroup scrollContainer;

  public final ConstraintLayout root;

  /**
   * Variant 0: rootView is the LinearLayout root, and root is an inner ConstraintLayout.
   */
  public DetailsScrollBinding(View divider, ImageView secondLayout, LinearLayout rootView,
      TextView firstText, TextView secondText, ConstraintLayout root,
      NestedScrollView scrollContainer) {
    this.variant = 0;
    this.rootView = rootView;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.divider = divider;
    this.secondText = secondText;
    this.scrollContainer = scrollContainer;
    this.root = root;
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return root;
    }
  }

  /**
   * Variant 1: root is the layout root, rootView and secondLayout are barriers, and
   * scrollContainer is a ConstraintLayout rather than a scroll view.
   */
  public DetailsScrollBinding(ConstraintLayout root, Barrier rootView, Barrier secondLayout,
      TextView firstText, View divider, ConstraintLayout scrollContainer, TextView secondText) {
    this.variant = 1;
    this.root = root;
    this.rootView = rootView;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.divider = divider;
    this.scrollContainer = scrollContainer;
    this.secondText = secondText;
  }
}
