/*
 * Holds the views of one review card: the constructor stores the root and twelve child views.
 * Three getters expose existing fields under other names: the two header getters return flagText2
 * and replierMessage2, and getFlagButton returns flagIcon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo;

/**
 * View binding of view_review_item_new: the views that ReviewViewNew reads.
 */
public final class ReviewItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView expediaValidation;

  public final ImageView flagIcon;

  public final TextView flagText;

  public final TextView replierMessage;

  public final ViewUserInfo replierView;

  public final TextView reviewMessagePrivateText;

  /**
   * Returned by getReviewMessagePrivateHeader. It is set from its own constructor argument, not
   * from flagText's, despite the shared prefix.
   */
  public final TextView flagText2;

  public final TextView reviewMessagePublic;

  /**
   * Returned by getReviewMessagePublicHeader. It comes from its own constructor argument, not from
   * replierMessage's.
   */
  public final TextView replierMessage2;

  public final TextView reviewRate;

  public final ImageView reviewRateIm;

  public final ViewUserInfo reviewerView;

  public ReviewItemBinding(ConstraintLayout rootView, TextView expediaValidation, ImageView flagIcon, TextView flagText, TextView replierMessage, ViewUserInfo replierView, TextView reviewMessagePrivateText, TextView flagText2, TextView reviewMessagePublic, TextView replierMessage2, TextView reviewRate, ImageView reviewRateIm, ViewUserInfo reviewerView) {
    this.rootView = rootView;
    this.expediaValidation = expediaValidation;
    this.flagIcon = flagIcon;
    this.flagText = flagText;
    this.replierMessage = replierMessage;
    this.replierView = replierView;
    this.reviewMessagePrivateText = reviewMessagePrivateText;
    this.flagText2 = flagText2;
    this.reviewMessagePublic = reviewMessagePublic;
    this.replierMessage2 = replierMessage2;
    this.reviewRate = reviewRate;
    this.reviewRateIm = reviewRateIm;
    this.reviewerView = reviewerView;
  }

  /** The two headers under their layout names (review_message_private_header, review_message_public_header). */
  public TextView getReviewMessagePrivateHeader() {
    return flagText2;
  }

  /**
   * Returns the same object as the replierMessage2 field, so updating through either route changes
   * one view.
   */
  public TextView getReviewMessagePublicHeader() {
    return replierMessage2;
  }

  /** The report flag under the name ReviewReplyDelegate gives it. */
  public ImageView getFlagButton() {
    // No new view: this is the flagIcon field, so a listener set through getFlagButton is the
    // listener on flagIcon.
    return flagIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
