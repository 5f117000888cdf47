/*
 * Holds typed references to the toolbar, load view and tab layout of the transaction history
 * layout, plus its LinearLayout root. inflate creates the view tree and hands it to bind, which
 * looks each view up by ID and builds the binding only when all three are found. The fields are
 * final, so a binding keeps the views found at bind time for its whole life.
 */
package com.karta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.LoadView;

/**
 * View binding of fragment_profile_transaction: the views that TransactionHistoryFragment reads.
 */
public final class FragmentProfileTransactionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final LoadView transactionLoadView;

  public final TabLayout tabLayout;

  public FragmentProfileTransactionBinding(LinearLayout rootView, Toolbar toolbar, LoadView transactionLoadView, TabLayout tabLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.transactionLoadView = transactionLoadView;
    this.tabLayout = tabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false and then adds the root by hand, so the returned binding
   * wraps the layout's own root and not parent; parent must be non-null when attachToParent is
   * true.
   */
  public static FragmentProfileTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProfileTransactionBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first absent view,
    // which the exception then names.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.transaction_load_view;
      LoadView transactionLoadView = ViewBindings.findChildViewById(rootView, id);
      if (transactionLoadView == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all three
      // children were found.
      return new FragmentProfileTransactionBinding((LinearLayout) rootView, toolbar, transactionLoadView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
