/*
 * Holds the views of one search-result register row so readers reach them through fields instead
 * of lookups. The constructor only stores the three references, and getRoot hands back rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_search_result_register: the views that
 * SearchResultRegisterBindingFactory reads.
 */
public final class SearchResultRegisterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final TextView headerView;

  /**
   * root and rootView are separate parameters. A caller that passes the same layout for both gets
   * one view under two names.
   */
  public SearchResultRegisterBinding(ConstraintLayout rootView, ConstraintLayout root, TextView headerView) {
    this.rootView = rootView;
    this.root = root;
    this.headerView = headerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
