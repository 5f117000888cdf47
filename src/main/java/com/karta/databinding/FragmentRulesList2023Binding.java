/*
 * Binds the rules screen layout: a close button and divider, a ConstraintLayout under the ID
 * toolbar, a NestedScrollView and two header-and-list pairs, apart with list and apart2 with
 * list2. inflate builds the view tree and passes it to bind, which resolves all eight views by ID
 * and fails on the first one it cannot find. Callers reach the views through the public final
 * fields and the root through getRoot.
 */
package com.karta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentHeaderView;

/**
 * View binding of fragment_rules_list2023: the views that ApartmentRulesFragment reads.
 */
public final class FragmentRulesList2023Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout toolbar;

  public final ImageView close;

  public final View divider;

  public final NestedScrollView scroll;

  public final ApartmentHeaderView apart;

  public final RecyclerView list;

  public final ApartmentHeaderView apart2;

  public final RecyclerView list2;

  public FragmentRulesList2023Binding(ConstraintLayout rootView, ConstraintLayout toolbar, ImageView close, View divider, NestedScrollView scroll, ApartmentHeaderView apart, RecyclerView list, ApartmentHeaderView apart2, RecyclerView list2) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.close = close;
    this.divider = divider;
    this.scroll = scroll;
    this.apart = apart;
    this.list = list;
    this.apart2 = apart2;
    this.list2 = list2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRulesList2023Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so bind receives the layout root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rules_list2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRulesList2023Binding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id is set before each lookup, so a
    // layout lacking both apart2 and list2, for example, reports apart2 and never searches for
    // list2.
    missingId: {
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }
      id = R.id.apart;
      ApartmentHeaderView apart = ViewBindings.findChildViewById(rootView, id);
      if (apart == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.apart2;
      ApartmentHeaderView apart2 = ViewBindings.findChildViewById(rootView, id);
      if (apart2 == null) {
        break missingId;
      }
      id = R.id.list2;
      RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }
      // Casting rootView to ConstraintLayout throws ClassCastException when the root is another
      // view type, even if every child was found.
      return new FragmentRulesList2023Binding((ConstraintLayout) rootView, toolbar, close, divider, scroll, apart, list, apart2, list2);
    }
    // getResourceName gives the full package:type/name form of the ID for the message; the error
    // raised is a NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
