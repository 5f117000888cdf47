/*
 * Wires a ConstraintLayout screen with an AppCompat toolbar, a title TextView and a LoadView into
 * LoadViewBaseBinding, with no variables or observed fields. The constructor maps all three into a
 * four-slot array and passes them up in reverse slot order. It then tags the root with this
 * binding and requests a rebind, which only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public final class LoadViewBinding2 extends LoadViewBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.title, 2);
    viewIdMap.put(R.id.load_view, 3);
  }

  public LoadViewBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private LoadViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the views in reverse slot order: load_view (3), title (2), toolbar (1). Every mapped
    // child is passed on.
    super(bindingComponent, root, (LoadView) bindings[3], (TextView) bindings[2],
        (Toolbar) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // Queues the first pass. hasPendingBindings turns false only after executeBindings runs.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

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
