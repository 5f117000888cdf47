package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of profile_click_item: the views that ProfileClickDelegate, ProfileSessionBinder
 * read.
 */
public final class ProfileClickItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout container;

  public final TextView title;

  public final ProgressBar adapterProfileSessionsProgress;

  public final View adapterProfileSessionsMore;

  public final View not;

  public ProfileClickItemBinding(ConstraintLayout rootView, FrameLayout container, TextView title, ProgressBar adapterProfileSessionsProgress, View adapterProfileSessionsMore, View not) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.adapterProfileSessionsProgress = adapterProfileSessionsProgress;
    this.adapterProfileSessionsMore = adapterProfileSessionsMore;
    this.not = not;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
