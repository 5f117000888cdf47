/*
 * Holds the search result screen's back, filter and map icons, its city and date-guest texts, its
 * progress and load views and its bottom navigation. All are final references set once by the
 * constructor. No lookup or null check happens here, so the caller supplies every view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.BottomNavigationView;
import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.SearchProgressView;

/**
 * View binding of fragment_search_result_2023: the views that SearchResultFragment reads.
 */
public final class FragmentSearchResult2023Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final BottomNavigationView bottomNavigation;

  public final TextView city;

  public final ConstraintLayout clickLayout;

  public final TextView dateGuests;

  public final ImageView filter;

  public final ImageView map;

  public final SearchProgressView progressLinear;

  public final LoadView searchResultLoadView;

  public final ConstraintLayout toolbar;

  /**
   * Takes eleven arguments by position, including three ImageView and two ConstraintLayout after
   * the root, so the argument order must match the intended fields exactly.
   */
  public FragmentSearchResult2023Binding(ConstraintLayout rootView, ImageView back, BottomNavigationView bottomNavigation, TextView city, ConstraintLayout clickLayout, TextView dateGuests, ImageView filter, ImageView map, SearchProgressView progressLinear, LoadView searchResultLoadView, ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.bottomNavigation = bottomNavigation;
    this.city = city;
    this.clickLayout = clickLayout;
    this.dateGuests = dateGuests;
    this.filter = filter;
    this.map = map;
    this.progressLinear = progressLinear;
    this.searchResultLoadView = searchResultLoadView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
