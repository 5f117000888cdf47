/*
 * Gathers the views of a property score card behind ViewBinding. Each constructor argument is
 * stored unchanged in the field of the same name, and getRoot returns the outer ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of property_score: the views that PropertyScoreBinder, PropertyScoreBinder2,
 * PropertyScoreDelegate read.
 */
public final class PropertyScoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView header;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides all the views it references
   * together, so callers can toggle several views with one call.
   */
  public final Group progressGroup;

  public final TextView statusText;

  public final ProgressBar progressBar;

  public final TextView scoreText;

  public final TextView descriptionText;

  public PropertyScoreBinding(ConstraintLayout rootView, TextView header, Group progressGroup, TextView statusText, ProgressBar progressBar, TextView scoreText, TextView descriptionText) {
    this.rootView = rootView;
    this.header = header;
    this.progressGroup = progressGroup;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.scoreText = scoreText;
    this.descriptionText = descriptionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
