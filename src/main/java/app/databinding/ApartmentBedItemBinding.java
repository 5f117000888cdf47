/*
 * Holds the views of one bed row. inflate builds the row layout, finds its count text and its icon
 * by ID, and returns them with the ConstraintLayout root; it throws when either child is absent.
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

public final class ApartmentBedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bedCount;

  @NonNull
  public final ImageView bedIcon;

  /**
   * Takes the icon before the count, which is the reverse of the field order, so arguments must
   * follow this signature and not the field list.
   */
  public ApartmentBedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bedIcon,
      @NonNull TextView bedCount) {
    this.rootView = rootView;
    this.bedCount = bedCount;
    this.bedIcon = bedIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentBedItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Passing the parent with false gives the row the parent's layout parameters but does not add
    // it to the parent; parent may be null.
    View rootView = inflater.inflate(R.layout.adapter_apartment_bed_item, parent, false);
    int id;
    // id is set before each search, so a break leaves the ID that failed. For example, if the
    // count is found but the icon is not, the message names bed_icon.
    missingId: {
      id = R.id.bed_count;
      TextView bedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bedCount == null) {
        break missingId;
      }

      id = R.id.bed_icon;
      ImageView bedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bedIcon == null) {
        break missingId;
      }

      return new ApartmentBedItemBinding((ConstraintLayout) rootView, bedIcon, bedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
