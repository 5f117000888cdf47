/*
 * Concrete binding for the property edit layout. Its public constructor collects the views into a
 * 25-slot array via VIEW_IDS and passes nine slots to PropertyEditBaseBinding. The three divider
 * slots are bound as nested bindings when present, and there are no variables to apply on rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.CounterViewNew;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class PropertyEditBinding2 extends PropertyEditBaseBinding {
  /**
   * Slots 0 and 1 are not listed, and the constructor reads both as ConstraintLayouts; the listed
   * slots start at 2 with the dividers.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(com.karta.R.id.divider1, 2);
    VIEW_IDS.put(com.karta.R.id.divider3, 3);
    VIEW_IDS.put(com.karta.R.id.divider2, 4);
    VIEW_IDS.put(com.karta.R.id.toolbar_view, 5);
    VIEW_IDS.put(com.karta.R.id.scroll, 6);
    VIEW_IDS.put(com.karta.R.id.textView2, 7);
    VIEW_IDS.put(com.karta.R.id.property_type_layout, 8);
    VIEW_IDS.put(com.karta.R.id.property_type_edit, 9);
    VIEW_IDS.put(com.karta.R.id.listing_type_layout, 10);
    VIEW_IDS.put(com.karta.R.id.listing_type_edit, 11);
    VIEW_IDS.put(com.karta.R.id.textView5, 12);
    VIEW_IDS.put(com.karta.R.id.property_name_layout, 13);
    VIEW_IDS.put(com.karta.R.id.property_name_edit, 14);
    VIEW_IDS.put(com.karta.R.id.property_description_layout, 15);
    VIEW_IDS.put(com.karta.R.id.property_description_edit, 16);
    VIEW_IDS.put(com.karta.R.id.textView14, 17);
    VIEW_IDS.put(com.karta.R.id.no, 18);
    VIEW_IDS.put(com.karta.R.id.yes, 19);
    VIEW_IDS.put(com.karta.R.id.textView1, 20);
    VIEW_IDS.put(com.karta.R.id.textView3, 21);
    VIEW_IDS.put(com.karta.R.id.textView4, 22);
    VIEW_IDS.put(com.karta.R.id.number_bathrooms, 23);
    VIEW_IDS.put(com.karta.R.id.number_guest, 24);
  }

  // variables
  public long dirtyFlags = -1L;

  public PropertyEditBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View rootView) {
    // The 25 slots cover indices 0 to 24, where 24 is the highest, number_guest.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 25, null, VIEW_IDS));
  }
  private PropertyEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order follows the base constructor. Slot 11 (listing_type_edit) becomes
    // listingTypeEdit, slot 23 (number_bathrooms) becomes bathroomCounter, slot 24 (number_guest)
    // becomes guestCounter, and slot 5 (toolbar_view) becomes the toolbar.
    super(bindingComponent, root, (TextInputEditText) bindings[11]
        , (TextView) bindings[18]
        , (CounterViewNew) bindings[23]
        , (CounterViewNew) bindings[24]
        , (TextInputEditText) bindings[16]
        , (TextInputEditText) bindings[14]
        , (TextInputEditText) bindings[9]
        , (ToolbarViewNew) bindings[5]
        , (TextView) bindings[19]
        );
    // Each divider is bound only when its slot is non-null, in the slot order 2, 4, 3.
    if (bindings[2] != null) {
      RecyclerDialogBinding.bind((View) bindings[2]);
    }
    if (bindings[4] != null) {
      RecyclerDialogBinding.bind((View) bindings[4]);
    }
    if (bindings[3] != null) {
      RecyclerDialogBinding.bind((View) bindings[3]);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(com.karta.R.id.dataBinding, this);
    // mark everything dirty and schedule the first rebind
    synchronized(this) {
        // This runs after the field initializers, so the -1 set at the declaration is replaced by
        // 1 before requestRebind.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No variables exist, so a rebind only marks the binding clean.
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

  /**
   * Every variable id is refused with false, since the binding declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
