/*
 * Data binding for a map screen with a toolbar and a next button, with no bound variables: the
 * public constructor maps four IDed views plus the root into a 5-slot array, the private one
 * passes the map, the button and the toolbar to MapBinding2, and the text view is cast but not
 * kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

import org.osmdroid.views.MapView;

public final class MapToolbarBinding extends MapBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 4 follow put order, so slot 3 holds the MapView and slot 4 the next Button passed
    // to the superclass.
    sViewsWithIds.put(com.karta.R.id.toolbar_view, 1);
    sViewsWithIds.put(com.karta.R.id.textView1, 2);
    sViewsWithIds.put(com.karta.R.id.map, 3);
    sViewsWithIds.put(com.karta.R.id.next, 4);
  }

  public MapToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private MapToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MapView) bindings[3], (Button) bindings[4],
        (ToolbarViewNew) bindings[1]);
    // Views without a field are still cast to check their type.
    TextView textView1 = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.karta.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Schedules a rebind; since executeBindings() only clears dirtyFlags, the rebind sets no view
    // values.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
