/*
 * Binds a country row. inflate builds the row layout, finds the flag image and the title text by
 * ID, and returns them with the root, throwing on a missing child. getCountryName exposes the
 * title.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.karta.R;

import androidx.viewbinding.ViewBindings;

public final class CountryWithFlagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  /**
   * Refers to the same object as rootView, because inflate passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView countryTitle;

  public CountryWithFlagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView countryFlag,
      @NonNull ConstraintLayout layout, @NonNull TextView countryTitle) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.layout = layout;
    this.countryTitle = countryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryWithFlagBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // The row gets the parent's layout parameters but is not attached to the parent.
    View rootView = inflater.inflate(R.layout.adapter_country_with_flag, parent, false);
    int id;
    // id holds the ID being searched when a break happens. With the flag present and the title
    // absent, the message names country_title.
    missingId: {
      id = R.id.country_flag;
      ImageView countryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      // The root is reused as layout with no lookup, so this step can't fail for a missing ID. It
      // can fail only on the cast, if the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.country_title;
      TextView countryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      return new CountryWithFlagBinding((ConstraintLayout) rootView, countryFlag, layout,
          countryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public TextView getCountryName() { return countryTitle; }
}
