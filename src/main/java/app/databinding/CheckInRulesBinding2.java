/*
 * Builds a data binding over a check-in rules layout. The public constructor asks the library to
 * collect the layout's views into a 19-slot array through VIEW_IDS, then hands chosen slots to the
 * superclass fields. There are no variables, so its rebind cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galrerio.rentals.refactor.ui.view.CheckInRuleViewNew;

public final class CheckInRulesBinding2 extends CheckInRulesBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not listed here, and the
   * constructor reads it as the root ConstraintLayout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(com.karta.R.id.additional_rules_divider, 1);
    VIEW_IDS.put(com.karta.R.id.acknowledge_divider, 2);
    VIEW_IDS.put(com.karta.R.id.rules_title, 3);
    VIEW_IDS.put(com.karta.R.id.check_in_view, 4);
    VIEW_IDS.put(com.karta.R.id.check_out_view, 5);
    VIEW_IDS.put(com.karta.R.id.rules_list, 6);
    VIEW_IDS.put(com.karta.R.id.info_icon, 7);
    VIEW_IDS.put(com.karta.R.id.cancellation_title, 8);
    VIEW_IDS.put(com.karta.R.id.cancellation_refundable_flag, 9);
    VIEW_IDS.put(com.karta.R.id.cancellation_text, 10);
    VIEW_IDS.put(com.karta.R.id.cancellation_group, 11);
    VIEW_IDS.put(com.karta.R.id.additional_rules_group, 12);
    VIEW_IDS.put(com.karta.R.id.acknowledge_group, 13);
    VIEW_IDS.put(com.karta.R.id.additional_rules_title, 14);
    VIEW_IDS.put(com.karta.R.id.additional_rules_text, 15);
    VIEW_IDS.put(com.karta.R.id.acknowledge_title, 16);
    VIEW_IDS.put(com.karta.R.id.acknowledge_list, 17);
    VIEW_IDS.put(com.karta.R.id.rules_show_more, 18);
  }

  // variables
  public long dirtyFlags = -1L;

  public CheckInRulesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
    // The 19 must exceed the highest slot used, which is 18 for rules_show_more, or the indexing
    // below would run past the array.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 19, null, VIEW_IDS));
  }
  private CheckInRulesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the superclass constructor. For example, slot 13
    // (acknowledge_group) becomes the first Group, and slot 3 (rules_title) becomes the last
    // TextView.
    super(bindingComponent, root, (Group) bindings[13]
        , (RecyclerView) bindings[17]
        , (Group) bindings[12]
        , (TextView) bindings[15]
        , (Group) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (CheckInRuleViewNew) bindings[4]
        , (CheckInRuleViewNew) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[18]
        , (TextView) bindings[3]
        );
    // Each divider slot is bound only when mapBindings found a view for it; a null slot is
    // skipped.
    if (bindings[2] != null) {
      RecyclerDialogBinding.bind((View) bindings[2]);
    }
    if (bindings[1] != null) {
      RecyclerDialogBinding.bind((View) bindings[1]);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.karta.R.id.dataBinding, this);
    // mark everything dirty and schedule the first rebind
    synchronized(this) {
        // Field initializers run after super returns, so this write of 1 replaces the declared -1
        // and is what hasPendingBindings sees before the first rebind.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With no variables there is nothing to write to the views, so clearing the flags is all a
        // rebind does.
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
