/*
 * Resolves the six child views of the listing-URL import page under a ConstraintLayout root: close
 * and skip controls, a header, the text input layout with its edit text, and a next button.
 * inflate creates the view tree and then calls bind. bind tries each id in order and throws on the
 * first that is absent, so callers receive either a complete binding or none at all.
 */
package com.karta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karta.R;

/**
 * View binding of fragment_host_method_url: the listing-URL import page that MethodUrlFragment and its
 * observers read (close, skip, header, the URL field in its layout, next).
 */
public final class FragmentHostMethodUrlBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView close;

  /**
   * editField and hostUrl are resolved independently by id. The binding does not check that one
   * sits inside the other.
   */
  public final TextInputLayout editField;

  public final TextView header;

  /**
   * A TextInputEditText, so its text comes back as an Editable that may be null or empty before
   * the user types.
   */
  public final TextInputEditText hostUrl;

  public final Button next;

  public final TextView skipClear;

  /**
   * Plain assignment of the six references; bind is what guarantees that they are non-null.
   */
  public FragmentHostMethodUrlBinding(ConstraintLayout rootView, ImageView close, TextInputLayout editField, TextView header, TextInputEditText hostUrl, Button next, TextView skipClear) {
    this.rootView = rootView;
    this.close = close;
    this.editField = editField;
    this.header = header;
    this.hostUrl = hostUrl;
    this.next = next;
    this.skipClear = skipClear;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that parent only gives layout params, then attaches on request.
   * With attachToParent true, parent must be non-null.
   */
  public static FragmentHostMethodUrlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_host_method_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is close, edit_field, header, host_url, next, skip_clear. The first missing one
   * ends the search.
   */
  public static FragmentHostMethodUrlBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.edit_field;
      TextInputLayout editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.host_url;
      TextInputEditText hostUrl = ViewBindings.findChildViewById(rootView, id);
      if (hostUrl == null) {
        break missingId;
      }
      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      id = R.id.skip_clear;
      TextView skipClear = ViewBindings.findChildViewById(rootView, id);
      if (skipClear == null) {
        break missingId;
      }
      // Reached only with all six views found. The cast needs a ConstraintLayout root.
      return new FragmentHostMethodUrlBinding((ConstraintLayout) rootView, close, editField, header, hostUrl, next, skipClear);
    }
    // Turns the failing id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
