/*
 * Holds the star-labelled texts of a rating filter under a ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_filter_rating: the views that FilterRatingView reads.
 */
public final class FilterRatingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView starText1;

  public final TextView starText2;

  public final TextView starText3;

  public final TextView starText5;

  /**
   * Takes four texts, named starText1, starText2, starText3 and starText5, and stores them as
   * passed with no null checks; getRoot returns the root given here.
   */
  public FilterRatingBinding(ConstraintLayout rootView, TextView starText1, TextView starText2, TextView starText3, TextView starText5) {
    this.rootView = rootView;
    this.starText1 = starText1;
    this.starText2 = starText2;
    this.starText3 = starText3;
    this.starText5 = starText5;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
