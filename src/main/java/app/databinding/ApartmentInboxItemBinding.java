/*
 * Pairs the root ConstraintLayout of an inbox apartment row with its title and description texts,
 * taken already found. The constructor takes description before title; both are TextViews, so
 * swapping them at a call site still compiles.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_apartment_inbox_item: the views that ApartmentInboxItemInflater,
 * InboxApartmentItemBinder read.
 */
public final class ApartmentInboxItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final TextView title;

  public ApartmentInboxItemBinding(ConstraintLayout rootView, TextView description, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
