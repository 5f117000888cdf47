/*
 * Binds the filter item selection screen: inflate finds five required children in order, stops at
 * the first one missing and reports its resource name. It then wraps them with the root through
 * the constructor that takes an explicit variant, passing 0. A second constructor fixes variant at
 * 1 and takes different widget types for the same slots, which is why filterList, shadowTop and
 * toolbar are typed loosely.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FilterItemSelectBinding implements ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  public final View filterList;

  public final ImageView back;

  public final TextView title;

  public final View shadowTop;

  public final ViewGroup toolbar;

  /**
   * Variant 1: filterList is a Button, shadowTop is a TextView and toolbar is a ToolbarViewNew.
   */
  public FilterItemSelectBinding(ConstraintLayout rootView, Button filterList,
      ImageView back, TextView title, TextView shadowTop,
      ToolbarViewNew toolbar) {
    this.variant = 1;
    this.rootView = rootView;
    this.filterList = filterList;
    this.back = back;
    this.title = title;
    this.shadowTop = shadowTop;
    this.toolbar = toolbar;
  }

  /**
   * The variant comes from the caller; inflate passes 0.
   */
  public FilterItemSelectBinding(ConstraintLayout rootView, ImageView back,
      RecyclerView filterList, View shadowTop, TextView title, ViewGroup toolbar, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.back = back;
    this.filterList = filterList;
    this.shadowTop = shadowTop;
    this.title = title;
    this.toolbar = toolbar;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    // Returns rootView for every variant, the same view as getRootLayout.
    return rootView;
  }

  public static FilterItemSelectBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false; the caller attaches the returned root.
    View rootView = inflater.inflate(R.layout.fragment_filter_item_select, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id at the failed lookup; for example, a missing title reports text_title.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.filter_list);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.shadowTop;
      // There is no cast here, so any view type satisfies this slot.
      View shadowTop = ViewBindings.findChildViewById(rootView, R.id.shadowTop);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar must be a LinearLayout here, though the field accepts any ViewGroup.
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FilterItemSelectBinding((ConstraintLayout) rootView, back, filterList, shadowTop,
          title, toolbar, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
