/*
 * Holds the four TextView items of the bottom navigation and the FrameLayout root that contains
 * them. The constructor stores each in a final field in argument order, and getRoot returns that
 * FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_bottom_navigation: the views that BottomNavigationView reads.
 */
public final class BottomNavigationViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView item1;

  public final TextView item2;

  public final TextView item3;

  public final TextView item4;

  public BottomNavigationViewBinding(FrameLayout rootView, TextView item1, TextView item2, TextView item3, TextView item4) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
