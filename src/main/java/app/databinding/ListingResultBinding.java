/*
 * Holds a listing result row's root, its favorite button and a listing view typed only as View,
 * all set once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of listing_result: the views that ListingClickAction, ListingResultBinder read.
 */
public final class ListingResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button favoriteButton;

  /**
   * Typed as plain View, so callers need a cast to use anything beyond View methods.
   */
  public final View listingView;

  public ListingResultBinding(ConstraintLayout rootView, Button favoriteButton, View listingView) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.listingView = listingView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
