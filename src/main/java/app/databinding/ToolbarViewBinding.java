/*
 * Binds a ConstraintLayout root holding a toolbar view, with a static bind that finds the toolbar
 * by id and fails loudly if it is absent.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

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
    return this.rootView;
  }
  public static ToolbarViewBinding bind(View view) {
    // Searches the children of view for R.id.toolbar; a null result means the layout lacks it.
    ToolbarViewNew toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
    if (toolbar == null) {
      // The message ends with the id's resource name, turning a missing view into a readable
      // NullPointerException.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
    }
    // The passed view itself must be a ConstraintLayout, otherwise this cast throws
    // ClassCastException.
    return new ToolbarViewBinding((ConstraintLayout) view, toolbar);
  }
}
