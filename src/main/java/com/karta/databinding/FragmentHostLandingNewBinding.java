/*
 * Resolves the host landing screen's six child views under a ConstraintLayout root: an image
 * button, a NestedScrollView kept under the counterView name, the hero FrameLayout, an image, the
 * RecyclerView and a title. inflate builds the layout and hands it to bind, and bind then tries
 * each id in turn. The first missing view ends binding with a NullPointerException that carries
 * its resource name. Fields are final and fixed at construction.
 */
package com.karta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of fragment_host_landing_new: the views that LandingFragmentNew and its scroll callbacks read
 * (hero block with close, share and start-hosting, the rows list inside the scroll view).
 */
public final class FragmentHostLandingNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * An ImageView despite the name, so text calls are not available on it.
   */
  public final ImageView button;

  /**
   * Typed NestedScrollView, not a counter widget. Callers reach the scroll container through this
   * name.
   */
  public final NestedScrollView counterView;

  /**
   * A FrameLayout that groups the hero content; it is resolved on its own, apart from the image
   * and title inside the screen.
   */
  public final FrameLayout heroLayout;

  public final ImageView image;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public FragmentHostLandingNewBinding(ConstraintLayout rootView, ImageView button, NestedScrollView counterView, FrameLayout heroLayout, ImageView image, RecyclerView recyclerView, TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.counterView = counterView;
    this.heroLayout = heroLayout;
    this.image = image;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then attaches by hand when attachToParent is true. parent must
   * then be non-null, or addView throws NullPointerException.
   */
  public static FragmentHostLandingNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_host_landing_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is button, counter_view, hero_layout, image, recycler_view, title_text. The
   * earliest missing id is the one reported.
   */
  public static FragmentHostLandingNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.counter_view;
      NestedScrollView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }
      id = R.id.hero_layout;
      FrameLayout heroLayout = ViewBindings.findChildViewById(rootView, id);
      if (heroLayout == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // All six lookups succeeded. The cast requires this layout's root to be a ConstraintLayout.
      return new FragmentHostLandingNewBinding((ConstraintLayout) rootView, button, counterView, heroLayout, image, recyclerView, titleText);
    }
    // Converts the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
