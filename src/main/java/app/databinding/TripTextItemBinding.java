/*
 * Inflates the trip text item layout and finds its disclaimer, shadow, title and value views by
 * id. It throws a NullPointerException naming the first one absent; the divider must exist too but
 * is not kept. The three-argument inflate builds the binding first and only then adds the root to
 * parent when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.karta.R;

public final class TripTextItemBinding implements ViewBinding {

  public final TextView disclaimer;

  public final View shadow;

  public final TextView titleText;

  public final TextView valueText;

  public final ConstraintLayout root;

  public TripTextItemBinding(ConstraintLayout rootView,
      TextView disclaimer,
      View shadow, TextView titleText,
      TextView valueText) {
    this.root = rootView;
    this.disclaimer = disclaimer;
    this.shadow = shadow;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static TripTextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Always inflated without attaching, so a missing view is reported before the root joins any
    // parent.
    View rootView = inflater.inflate(R.layout.adapter_trip_text_item, parent, false);
    // id is set before each lookup so the message below names the view that failed.
    int id;
    missingId: {
      id = R.id.disclaimer;
      TextView disclaimer = (TextView) ViewBindings.findChildViewById(rootView, R.id.disclaimer);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only checked for presence; the binding has no divider field.
      Space divider = (Space) ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, R.id.shadow);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.value_text);
      if (valueText == null) {
        break missingId;
      }

      return new TripTextItemBinding(layout, disclaimer, shadow,
          titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static TripTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { TripTextItemBinding binding = inflate(inflater, parent); if (attachToParent) parent.addView(binding.getRoot()); return binding; }
}
