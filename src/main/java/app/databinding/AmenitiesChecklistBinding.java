/*
 * Wires a ConstraintLayout checklist screen into AmenitiesBaseBinding. mapBindings fills a
 * fifteen-slot array by id, and nine of those views are cast and passed up. The root is then
 * tagged with this binding and one rebind is requested. There are no variables or observed fields,
 * so that rebind only resets dirtyFlags, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class AmenitiesChecklistBinding extends AmenitiesBaseBinding {
  /**
   * Slots 1 to 14 are keyed by layout id. Changing an index here means changing the matching cast
   * in the private constructor as well.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar_view, 1);
    viewIdMap.put(R.id.scroll_view, 2);
    viewIdMap.put(R.id.item_title, 3);
    viewIdMap.put(R.id.bed_lines_check_box, 4);
    viewIdMap.put(R.id.pillow_check_box, 5);
    viewIdMap.put(R.id.soap_check_box, 6);
    viewIdMap.put(R.id.paper_check_box, 7);
    viewIdMap.put(R.id.towel_check_box, 8);
    viewIdMap.put(R.id.divider, 9);
    viewIdMap.put(R.id.recommend_title, 10);
    viewIdMap.put(R.id.recommend_description, 11);
    viewIdMap.put(R.id.no, 12);
    viewIdMap.put(R.id.yes, 13);
    viewIdMap.put(R.id.next, 14);
  }

  public AmenitiesChecklistBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }

  private AmenitiesChecklistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: paperCheckBox, for example,
    // is the fourth argument but comes from slot 7, paper_check_box. scroll_view, item_title,
    // divider and the two recommend texts (slots 2, 3 and 9 to 11) are not passed.
    super(bindingComponent, root, (CheckBox) bindings[4], (Button) bindings[14],
        (MaterialButton) bindings[12], (CheckBox) bindings[7], (CheckBox) bindings[5],
        (CheckBox) bindings[6], (ToolbarViewNew) bindings[1], (CheckBox) bindings[8],
        (MaterialButton) bindings[13]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, after the root layout's own tag has
    // been cleared.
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
