/*
 * Keeps a score-progress row's circle indicator and percent label. getProgress returns the
 * scoreIndicator field under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.CircleIndicatorView;

/**
 * View binding of adapter_properties_score_progress: the views that PropertyScoreProgressDelegate,
 * ScoreProgressInflater read.
 */
public final class ScoreProgressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleIndicatorView scoreIndicator;

  public final TextView percentText;

  public ScoreProgressBinding(ConstraintLayout rootView, CircleIndicatorView scoreIndicator, TextView percentText) {
    this.rootView = rootView;
    this.scoreIndicator = scoreIndicator;
    this.percentText = percentText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  /**
   * Alias getter, not a new lookup: it returns the same CircleIndicatorView that is stored in
   * scoreIndicator.
   */
  public CircleIndicatorView getProgress() { return scoreIndicator; }
}
