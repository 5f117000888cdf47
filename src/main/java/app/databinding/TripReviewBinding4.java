/*
 * Abstract data binding for a trip review screen: it stores the star views, buttons, progress bar,
 * toolbar and content layout as final fields, and leaves binding of the review view model and the
 * trip item to subclass implementations of the two abstract methods.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.galrerio.rentals.refactor.data.trip.TripItem;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView;

import app.trips.viewmodel.TripLeaveReviewViewModel;

public abstract class TripReviewBinding4 extends ViewDataBinding {
  public final ReviewStarView starOne;

  public final ReviewStarView starTwo;

  public final ConstraintLayout contentLayout;

  public final ReviewStarView starThree;

  public final Button actionButton;

  public final MaterialButton saveButton;

  public final MaterialButton cancelButton;

  public final ProgressBar progress;

  /**
   * Mutable, unlike the view fields, so it can hold a view model supplied later; nothing in this
   * class assigns it.
   */
  public TripLeaveReviewViewModel mReviewModel;

  public final ToolbarViewNew toolbar;

  public TripReviewBinding4(Object _bindingComponent, View _root,
      ReviewStarView starOne, ReviewStarView starTwo, ConstraintLayout starsLayout,
      ReviewStarView starThree, Button actionButton, MaterialButton saveButton,
      ProgressBar progress, ToolbarViewNew toolbar, MaterialButton cancelButton) {
    // The 3 is the number of observed local fields the base class tracks for this binding.
    super(_bindingComponent, _root, 3);
    this.starOne = starOne;
    this.starTwo = starTwo;
    this.contentLayout = starsLayout;
    this.starThree = starThree;
    this.actionButton = actionButton;
    this.saveButton = saveButton;
    this.progress = progress;
    this.toolbar = toolbar;
    this.cancelButton = cancelButton;
  }

  public abstract void bindReviewModel(TripLeaveReviewViewModel reviewModel);

  public abstract void bindTrip(TripItem trip);
}
