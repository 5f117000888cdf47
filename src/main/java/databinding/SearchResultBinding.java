/*
 * Holds a search result row: a LinearLayout root, an apartment view, a card view and a second
 * LinearLayout field, rootView2, all set only through the constructor.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentView2023;

/**
 * View binding of adapter_search_result_new: the views that SearchResultViewBinder reads.
 */
public final class SearchResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ApartmentView2023 apartmentView;

  public final CardView cardView;

  /**
   * Separate from rootView, which getRoot returns. The constructor does not check whether the two
   * are the same object.
   */
  public final LinearLayout rootView2;

  public SearchResultBinding(LinearLayout rootView, ApartmentView2023 apartmentView, CardView cardView, LinearLayout rootView2) {
    this.rootView = rootView;
    this.apartmentView = apartmentView;
    this.cardView = cardView;
    this.rootView2 = rootView2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
