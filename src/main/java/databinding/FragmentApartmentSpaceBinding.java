/*
 * Builds a typed view holder for the apartment space screen, either by inflating its layout or by
 * binding a root that is already inflated. Both paths end in bind, which resolves five required
 * children by id. bind fails fast with a NullPointerException naming the first absent child, so a
 * binding that exists always has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of fragment_apartment_space: the views that ApartmentAboutSpaceFragment reads.
 */
public final class FragmentApartmentSpaceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView close;

  public final TextView textView;

  public final ConstraintLayout toolbar;

  public final View divider;

  public final NestedScrollView scrollView;

  public FragmentApartmentSpaceBinding(ConstraintLayout rootView, ImageView close, TextView textView, ConstraintLayout toolbar, View divider, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.close = close;
    this.textView = textView;
    this.toolbar = toolbar;
    this.divider = divider;
    this.scrollView = scrollView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentApartmentSpaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout params from parent, and
    // the root is attached afterwards only when asked. For example, inflate(inflater, container,
    // false) leaves adding the view to the caller.
    View root = inflater.inflate(R.layout.fragment_apartment_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentApartmentSpaceBinding bind(View rootView) {
    int id;
    // Lookups run in field order. If text_view is missing, the checks after it are skipped and id
    // still equals R.id.text_view when the error is built.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      return new FragmentApartmentSpaceBinding((ConstraintLayout) rootView, close, textView, toolbar, divider, scrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
