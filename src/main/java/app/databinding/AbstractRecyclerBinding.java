/*
 * Binds a recycler view and an empty-state text view from one layout. Both are final and set by a
 * subclass, with zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding
{
  /**
   * Assigned exactly once, to 0, by the static initializer.
   */
  public static final int DEFAULT_ID;
  public final RecyclerView recyclerView;
  public final TextView emptyText;

  static
  {
    DEFAULT_ID = 0;
  }

  public AbstractRecyclerBinding(Object bindingComponent, View root, RecyclerView recycler, TextView emptyTextView)
  {
    super(bindingComponent, root, 0);
    this.recyclerView = recycler;
    this.emptyText = emptyTextView;
  }
}
