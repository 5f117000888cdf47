/*
 * Concrete binding for a seven-checkbox layout with a LinearLayout root. The public constructor
 * maps the views into 8 slots via VIEW_IDS, passes slots 1 to 7 to the base in day order,
 * registers itself on the root and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class WeekdaysBinding extends WeekdaySelectionBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Each day_N id maps to slot N, so the slot index equals the day number, and slot 0 is left
    // for the root.
    VIEW_IDS.put(com.karta.R.id.day_1, 1);
    VIEW_IDS.put(com.karta.R.id.day_2, 2);
    VIEW_IDS.put(com.karta.R.id.day_3, 3);
    VIEW_IDS.put(com.karta.R.id.day_4, 4);
    VIEW_IDS.put(com.karta.R.id.day_5, 5);
    VIEW_IDS.put(com.karta.R.id.day_6, 6);
    VIEW_IDS.put(com.karta.R.id.day_7, 7);
  }

  // variables
  public long dirtyFlags = -1L;

  public WeekdaysBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View rootView) {
    // The 8 slots are index 0 for the root plus one for each of the 7 days.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, VIEW_IDS));
  }
  private WeekdaysBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to CheckBox, so a view of another type at any mapped id throws
    // ClassCastException here.
    super(bindingComponent, root, (CheckBox) bindings[1]
        , (CheckBox) bindings[2]
        , (CheckBox) bindings[3]
        , (CheckBox) bindings[4]
        , (CheckBox) bindings[5]
        , (CheckBox) bindings[6]
        , (CheckBox) bindings[7]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding under the dataBinding tag key on the root, so it can be retrieved from
    // the view later.
    root.setTag(com.karta.R.id.dataBinding, this);
    // mark everything dirty and schedule the first rebind
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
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
