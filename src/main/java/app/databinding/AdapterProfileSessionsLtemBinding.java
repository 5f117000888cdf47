/*
 * Holds a session row's views and also offers them under getter names. getContainer returns the
 * root itself, so it and getRoot give the same layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_profile_sessions_ltem: the views that SessionItemInflater reads.
 */
public final class AdapterProfileSessionsLtemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgMore;

  /**
   * pbDate is a progress bar, exposed through getAdapterProfileSessionsProgress rather than
   * through a date getter.
   */
  public final ProgressBar pbDate;

  /**
   * tvTime is the view that getLastUsed returns.
   */
  public final TextView tvTime;

  public final TextView tvTitle;

  public AdapterProfileSessionsLtemBinding(ConstraintLayout rootView, ImageView imgMore, ProgressBar pbDate, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.pbDate = pbDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The row's views under the names the session delegates (ProfileClickDelegate, ProfileSessionBinder) read.
  public ConstraintLayout getContainer() { return rootView; }
  /**
   * Field names and getter names differ, so match them by each return statement when editing.
   */
  public TextView getTitle() { return tvTitle; }
  public ProgressBar getAdapterProfileSessionsProgress() { return pbDate; }
  public ImageView getAdapterProfileSessionsMore() { return imgMore; }
  public TextView getLastUsed() { return tvTime; }
}
