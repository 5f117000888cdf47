/*
 * View binding holding a root ConstraintLayout and a nested content ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ListingPairBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout content;

    public ListingPairBinding(ConstraintLayout rootView, ConstraintLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
  /**
   * Returns the content layout, not a button, so a click listener set through it covers the whole
   * content area.
   */
  public ConstraintLayout getSelectButton() { return content; }
}
