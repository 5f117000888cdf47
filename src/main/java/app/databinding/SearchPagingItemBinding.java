package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_search_result_paging: the views that PagingBarBinder, SearchItemBinder,
 * SearchPagingBinder read.
 */
public final class SearchPagingItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final TextView digit1;

  public final TextView digit2;

  public final TextView digit3;

  public final TextView digit4;

  public final TextView digit5;

  public final TextView firstPage;

  public final TextView lastPage;

  public final ImageView forward;

  public final ImageView pageBack;

  public final TextView pageForward;

  public SearchPagingItemBinding(ConstraintLayout rootView, ImageView back, TextView digit1, TextView digit2, TextView digit3, TextView digit4, TextView digit5, TextView firstPage, TextView lastPage, ImageView forward) {
    this.rootView = rootView;
    this.back = back;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.firstPage = firstPage;
    this.lastPage = lastPage;
    this.forward = forward;
    this.pageBack = back;
    this.pageForward = firstPage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
