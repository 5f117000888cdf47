package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class ToolbarViewBinding
  implements ViewBinding
{
  public final ConstraintLayout rootView;
  public final ToolbarViewNew toolbar;
  
  public ToolbarViewBinding(ConstraintLayout paramConstraintLayout, ToolbarViewNew paramToolbarViewNew)
  {
    this.rootView = paramConstraintLayout;
    this.toolbar = paramToolbarViewNew;
  }
  
  @Override
  public final View getRoot()
  {
    // The root is the constraint layout passed first; the toolbar is kept beside it.
    return this.rootView;
  }
}
