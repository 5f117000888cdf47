/*
 * Holds a root ConstraintLayout, a content ConstraintLayout and a progress bar. getRoot picks a
 * view through a switch on variant. The LinearLayout and FragmentContainerView arguments are
 * accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class MultiViewBinding
  implements ViewBinding
{
  // Selects which layout this binding holds.
  public final int variant;
  public final ConstraintLayout rootView;
  public final View contentView;
  public final View progressView;
  
  public MultiViewBinding(ConstraintLayout paramConstraintLayout1, LinearLayout paramLinearLayout, ConstraintLayout paramConstraintLayout2, FragmentContainerView paramFragmentContainerView, ProgressBar paramProgressBar)
  {
    // The only constructor fixes variant at 0, so getRoot's switch always falls to default.
    this.variant = 0;
    this.rootView = paramConstraintLayout1;
    // contentView is the second ConstraintLayout argument, not the first.
    this.contentView = paramConstraintLayout2;
    this.progressView = paramProgressBar;
  }
  
  @Override
  public final View getRoot()
  {
    // With variant 0, the trace is: switch(0), then default, which returns rootView.
    int i = this.variant;
    ConstraintLayout localConstraintLayout = this.rootView;
    switch (i)
    {
      default:
        return localConstraintLayout;
    }
  }
}
