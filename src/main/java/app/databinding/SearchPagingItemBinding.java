/*
 * Binds the paging bar of search results. The constructor takes ten views (the root, a back arrow,
 * seven digit TextViews and a forward arrow) and fills twenty-two public fields from them, so
 * every alias shares its object with a primary field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_search_result_paging: the views that PagingBarBinder, SearchItemBinder,
 * SearchPagingBinder read. The seven digit slots are page1..page7; firstPage and lastPage are the
 * first and last slot, previousArrow/pageBack the back arrow, nextArrow/pageForward the forward arrow.
 */
public final class SearchPagingItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final TextView digit1;

  public final TextView digit2;

  public final TextView digit3;

  public final TextView digit4;

  public final TextView digit5;

  public final TextView digit6;

  public final TextView digit7;

  public final ImageView forward;

  public final ImageView pageBack;

  public final ImageView pageForward;

  public final ImageView previousArrow;

  public final ImageView nextArrow;

  public final TextView page1;

  public final TextView page2;

  public final TextView page3;

  public final TextView page4;

  public final TextView page5;

  public final TextView page6;

  public final TextView page7;

  public final TextView firstPage;

  public final TextView lastPage;

  /**
   * Because the aliases are assigned here and the fields are final, they cannot drift apart.
   * Changing the text of page4 changes digit4, and hiding back also hides pageBack and
   * previousArrow.
   */
  public SearchPagingItemBinding(ConstraintLayout rootView, ImageView back, TextView digit1, TextView digit2, TextView digit3, TextView digit4, TextView digit5, TextView digit6, TextView digit7, ImageView forward) {
    this.rootView = rootView;
    this.back = back;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digit7 = digit7;
    this.forward = forward;
    this.pageBack = back;
    this.pageForward = forward;
    this.previousArrow = back;
    this.nextArrow = forward;
    this.page1 = digit1;
    this.page2 = digit2;
    this.page3 = digit3;
    this.page4 = digit4;
    this.page5 = digit5;
    this.page6 = digit6;
    this.page7 = digit7;
    // firstPage and lastPage are fixed to slots one and seven, not to the first and last visible
    // slot. With three pages shown, for example, lastPage still points at digit7.
    this.firstPage = digit1;
    this.lastPage = digit7;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
