/*
 * Resolves the property price page's seven child views under a ConstraintLayout root. inflate
 * builds the layout and calls bind. bind walks the ids in order and throws a NullPointerException
 * naming the first one missing. Each field then refers to one view for the life of the binding.
 * getPropertyPriceEdit exposes one of those same views under a second name and does no lookup of
 * its own.
 */
package com.karta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.karta.R;

/**
 * View binding of fragment_host_property_price: the views that PropertyPriceFragment and its observers read.
 * The price field is counter_view; the screen also reads it as propertyPriceEdit.
 */
public final class FragmentHostPropertyPriceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A TextView, while next is a Button; the two are separate views with separate ids.
   */
  public final TextView button;

  public final TextView counterA;

  /**
   * Text entered here comes back as an Editable. Parsing it as a number is left to callers, so
   * empty or non-numeric input is not handled in this class.
   */
  public final TextInputEditText counterView;

  public final ImageView image;

  public final FrameLayout layout;

  public final Button next;

  public final TextView titleText;

  /**
   * Argument order must match the call in bind, since several parameters share the TextView type
   * and a swap would still compile.
   */
  public FragmentHostPropertyPriceBinding(ConstraintLayout rootView, TextView button, TextView counterA, TextInputEditText counterView, ImageView image, FrameLayout layout, Button next, TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.counterA = counterA;
    this.counterView = counterView;
    this.image = image;
    this.layout = layout;
    this.next = next;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach false and then adds the root to parent when asked. parent must be
   * non-null if attachToParent is true.
   */
  public static FragmentHostPropertyPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_host_property_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is button, counter_a, counter_view, image, layout, next, title_text. For example, a
   * missing image is reported after three successful lookups.
   */
  public static FragmentHostPropertyPriceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.counter_a;
      TextView counterA = ViewBindings.findChildViewById(rootView, id);
      if (counterA == null) {
        break missingId;
      }
      id = R.id.counter_view;
      TextInputEditText counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // All seven were found. The cast assumes the layout root is a ConstraintLayout.
      return new FragmentHostPropertyPriceBinding((ConstraintLayout) rootView, button, counterA, counterView, image, layout, next, titleText);
    }
    // Names the id that the failed lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as counterView, not the result of a second lookup. Text set through
   * either name shows in the one field.
   */
  public TextInputEditText getPropertyPriceEdit() {
    return counterView;
  }
}
