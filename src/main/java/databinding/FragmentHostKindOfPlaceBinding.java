/*
 * Holds the views of the kind-of-place hosting step, including two DropDownHost pickers, as final
 * fields that the constructor receives without null checks. The getters at the end give other
 * names to the same two pickers and do no work of their own.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.DropDownHost;

/**
 * View binding of fragment_host_kind_of_place: the views that BaseHostPlaceFragment reads.
 */
public final class FragmentHostKindOfPlaceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button applySelectedDate;

  public final LinearLayout bottomLayout;

  public final ImageView close;

  public final TextView no;

  public final DropDownHost propertyType;

  public final DropDownHost roomType;

  public final View shadowBottom;

  public final TextView skipClear;

  public final TextView yes;

  /**
   * Both DropDownHost arguments share a type, so swapping propertyType and roomType at a call site
   * compiles but crosses the two pickers.
   */
  public FragmentHostKindOfPlaceBinding(ConstraintLayout rootView, Button applySelectedDate, LinearLayout bottomLayout, ImageView close, TextView no, DropDownHost propertyType, DropDownHost roomType, View shadowBottom, TextView skipClear, TextView yes) {
    this.rootView = rootView;
    this.applySelectedDate = applySelectedDate;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.no = no;
    this.propertyType = propertyType;
    this.roomType = roomType;
    this.shadowBottom = shadowBottom;
    this.skipClear = skipClear;
    this.yes = yes;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  public DropDownHost getPropertyStyle() { return propertyType; }
  /**
   * getListingType and getDropDownHost both return roomType, so either name reaches the same view.
   */
  public DropDownHost getListingType() { return roomType; }
  public DropDownHost getDropDownHost() { return roomType; }
}
