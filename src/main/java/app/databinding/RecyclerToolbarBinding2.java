/*
 * Stores a RecyclerView and a ToolbarViewNew passed by a subclass as final fields. It has 0
 * observed local fields, so nothing in it reacts to observable data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {
  public final RecyclerView itemList;

  public final ToolbarViewNew toolbar;

  public RecyclerToolbarBinding2(Object _bindingComponent, View _root,
      RecyclerView itemList, ToolbarViewNew toolbar) {
    super(_bindingComponent, _root, 0);
    this.itemList = itemList;
    this.toolbar = toolbar;
  }
}
