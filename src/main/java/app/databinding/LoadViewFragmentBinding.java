/*
 * Binds a layout holding a load view, a title text and a toolbar. inflate inflates
 * fragment_with_load_view, finds the three children by id and builds the binding with variant 1,
 * or throws an exception naming the first id it could not find. The variant then decides how
 * getRoot casts the stored root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.LoadView;

/**
 * Binding shared by several layouts; {@code variant} selects which root type is used.
 */
public final class LoadViewFragmentBinding implements androidx.viewbinding.ViewBinding {
  public final int variant;

  public final ViewGroup rootLayout;

  public final LoadView loadView;

  public final TextView titleText;

  public final Toolbar toolbar;

  public LoadViewFragmentBinding(ViewGroup rootView, LoadView loadView,
      TextView titleText, Toolbar toolbar, int variant) {
    this.variant = variant;
    this.rootLayout = rootView;
    this.loadView = loadView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public final ConstraintLayout getRootLayout() {
    // Both branches cast to ConstraintLayout, so a root of any other type throws
    // ClassCastException here whatever the variant.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootLayout;
      default:
        return (ConstraintLayout) rootLayout;
    }
  }

  @Override
  public final View getRoot() {
    // Variants 0 and 1 go through the ConstraintLayout cast; any other value, such as 2, casts the
    // root to LinearLayout instead.
    switch (variant) {
      case 0:
        return getRootLayout();
      case 1:
        return getRootLayout();
      default:
        return (LinearLayout) rootLayout;
    }
  }

  public static LoadViewFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The view is inflated unattached; attaching, when wanted, is done by the three-argument
    // overload.
    View view = inflater.inflate(R.layout.fragment_with_load_view, parent, false);
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. For example, if only
    // the toolbar is missing, id is R.id.toolbar and the exception message names that resource.
    missingId: {
      id = R.id.load_view;
      LoadView loadView = (LoadView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LoadViewFragmentBinding((ConstraintLayout) view, loadView, titleText, toolbar, 1);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  public static LoadViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { LoadViewFragmentBinding binding = inflate(inflater, parent); if (attachToParent) parent.addView(binding.getRoot()); return binding; }
}
