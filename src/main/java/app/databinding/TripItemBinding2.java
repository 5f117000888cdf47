/*
 * Holds the views of a trip form (two text views, two text inputs, a button and a toolbar) plus an
 * mTrip value that subclasses set through setTrip. The constructor parameters are renamed:
 * bookingsText becomes titleText, codeEdit becomes commentEdit, dateButton becomes actionButton,
 * endDateEdit becomes ratingEdit and propertyText becomes footerText.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.data.trip.TripItem;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class TripItemBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final TextInputEditText commentEdit;

  public final Button actionButton;

  public final TextInputEditText ratingEdit;

  public final TextView footerText;

  public final ToolbarViewNew toolbar;

  /**
   * This is null until something assigns it, and getTrip returns it as is.
   */
  public TripItem mTrip;

  public TripItemBinding2(Object _bindingComponent, View _root, TextView bookingsText,
      TextInputEditText codeEdit, Button dateButton, TextInputEditText endDateEdit,
      TextView propertyText, ToolbarViewNew toolbar) {
    super(_bindingComponent, _root, 0);
    this.titleText = bookingsText;
    this.commentEdit = codeEdit;
    this.actionButton = dateButton;
    this.ratingEdit = endDateEdit;
    this.footerText = propertyText;
    this.toolbar = toolbar;
  }

  public abstract void setTrip(TripItem trip);
  public TripItem getTrip() { return mTrip; }
  public TextInputEditText getReviewTitle() { return commentEdit; }
  public TextInputEditText getReviewDescription() { return ratingEdit; }
  /**
   * getSend and getNext both return the same actionButton.
   */
  public Button getSend() { return actionButton; }
  public Button getNext() { return actionButton; }
}
