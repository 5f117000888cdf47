/*
 * Wires a ConstraintLayout screen into HeaderBaseBinding, with no variables. The screen has a
 * toolbar, a title, and three TextViews with their icons and dividers. mapBindings fills a
 * twelve-slot array from viewIdMap, and four of those views go to the superclass. The root is then
 * tagged with this binding, and the scheduled rebind does nothing but clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class AddressSelectionBinding extends HeaderBaseBinding {
  /**
   * Eleven layout ids are mapped to slots 1 to 11. Slot 0 is the root, which is why mapBindings is
   * given a size of 12.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar_view, 1);
    viewIdMap.put(R.id.title_text, 2);
    viewIdMap.put(R.id.divider, 3);
    viewIdMap.put(R.id.current_address, 4);
    viewIdMap.put(R.id.current_address_icon, 5);
    viewIdMap.put(R.id.divider2, 6);
    viewIdMap.put(R.id.find_address, 7);
    viewIdMap.put(R.id.find_address_icon, 8);
    viewIdMap.put(R.id.divider3, 9);
    viewIdMap.put(R.id.enter_address, 10);
    viewIdMap.put(R.id.enter_address_icon, 11);
  }

  public AddressSelectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }

  private AddressSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives current_address (4), enter_address (10), find_address (7) and
    // toolbar (1), in that order. The title, icons and dividers are found but not passed on.
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[10],
        (TextView) bindings[7], (ToolbarViewNew) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }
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
