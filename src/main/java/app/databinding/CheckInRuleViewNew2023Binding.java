/*
 * Holds two pairs of a HorizontalIndicatorView and a TextView for check-in times, plus the
 * ConstraintLayout root, each stored by the constructor in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.HorizontalIndicatorView;

/**
 * View binding of view_check_in_rule_2023: the views that CheckInRuleViewNew2023 reads.
 */
public final class CheckInRuleViewNew2023Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final HorizontalIndicatorView checkInIndicatorView;

  public final HorizontalIndicatorView checkInIndicatorView2;

  public final TextView checkInTime;

  public final TextView checkInTime2;

  /**
   * Arguments go indicator, indicator2, time, time2; swapping the two TextViews or the two
   * indicators compiles but binds the wrong view.
   */
  public CheckInRuleViewNew2023Binding(ConstraintLayout rootView, HorizontalIndicatorView checkInIndicatorView, HorizontalIndicatorView checkInIndicatorView2, TextView checkInTime, TextView checkInTime2) {
    this.rootView = rootView;
    this.checkInIndicatorView = checkInIndicatorView;
    this.checkInIndicatorView2 = checkInIndicatorView2;
    this.checkInTime = checkInTime;
    this.checkInTime2 = checkInTime2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
