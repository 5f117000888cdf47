/*
 * Holds a root ConstraintLayout and one title TextView, returning the root from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleBinding
  implements ViewBinding
{
  public final ConstraintLayout rootView;
  public final TextView title;
  
  /**
   * Stores both views as given, with no null check or lookup.
   */
  public TitleBinding(ConstraintLayout paramConstraintLayout, TextView paramTextView)
  {
    this.rootView = paramConstraintLayout;
    this.title = paramTextView;
  }
  
  @Override
  public final View getRoot()
  {
    return this.rootView;
  }
}
