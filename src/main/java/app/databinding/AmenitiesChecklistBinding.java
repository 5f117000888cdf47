package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.google.android.material.button.MaterialButton;
import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

/**
 * Binds the amenities checklist: fourteen mapped view ids in slots 1 to 14, plus slot 0, which is
 * cast to ConstraintLayout.
 */
public final class AmenitiesChecklistBinding extends AmenitiesBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.ViewIds.toolbar_view, 1);
    viewIdMap.put(R.ViewIds.scroll_view, 2);
    viewIdMap.put(R.ViewIds.item_title, 3);
    viewIdMap.put(R.ViewIds.bed_lines_check_box, 4);
    viewIdMap.put(R.ViewIds.pillow_check_box, 5);
    viewIdMap.put(R.ViewIds.soap_check_box, 6);
    viewIdMap.put(R.ViewIds.paper_check_box, 7);
    viewIdMap.put(R.ViewIds.towel_check_box, 8);
    viewIdMap.put(R.ViewIds.divider, 9);
    viewIdMap.put(R.ViewIds.recommend_title, 10);
    viewIdMap.put(R.ViewIds.recommend_description, 11);
    viewIdMap.put(R.ViewIds.no, 12);
    viewIdMap.put(R.ViewIds.yes, 13);
    viewIdMap.put(R.ViewIds.next, 14);
  }

  public AmenitiesChecklistBinding(c_2 bindingComponent, @NonNull View root) {
    // 15 is the largest mapped slot (14, next) plus one for slot 0.
    this(bindingComponent, root, ViewDataBinding.I0(root, 15, viewIdMap));
  }

  private AmenitiesChecklistBinding(c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CheckBox) bindings[4], (Button) bindings[14],
        (MaterialButton) bindings[12], (CheckBox) bindings[7], (CheckBox) bindings[5],
        (CheckBox) bindings[6], (ToolbarViewNew) bindings[1], (CheckBox) bindings[8],
        (MaterialButton) bindings[13]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This keyed tag is kept apart from the plain tag cleared above, so the root still leads back
    // to this binding.
    root.setTag(R.ViewIds.dataBinding, this);
    synchronized(this) {
      // Replaces the initializer's all-bits value with 1, so F0 returns true until E0 zeroes it.
      dirtyFlags = 1L;
    }
    L0();
  }

  @Override
  public final boolean J0(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void E0() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean F0() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
