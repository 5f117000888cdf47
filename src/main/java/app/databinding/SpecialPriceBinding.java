/*
 * Data binding for the special price editor. mapBindings collects 13 slots, and the private
 * constructor hands the days text, save button, special price field, toolbar and week view to
 * SpecialPriceBindingBase. It then clears the root layout's tag, registers itself on the root and
 * marks itself dirty before scheduling a rebind. The layout has no variables, so executeBindings
 * only clears mDirtyFlags; the week days reach weekView through the base class's setWeekDays
 * instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.calendar.SelectableWeekView;

public final class SpecialPriceBinding extends SpecialPriceBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 12 are assigned by id and slot 0 holds the root found by its tag. The largest
    // index, 12, fits within the 13 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.karta.R.id.toolbar_view, 1);
    sViewsWithIds.put(com.karta.R.id.scroll_view, 2);
    sViewsWithIds.put(com.karta.R.id.title, 3);
    sViewsWithIds.put(com.karta.R.id.title_days_selected, 4);
    sViewsWithIds.put(com.karta.R.id.days_text, 5);
    sViewsWithIds.put(com.karta.R.id.title_week_days, 6);
    sViewsWithIds.put(com.karta.R.id.week_view, 7);
    sViewsWithIds.put(com.karta.R.id.title_special_price, 8);
    sViewsWithIds.put(com.karta.R.id.special_price_container, 9);
    sViewsWithIds.put(com.karta.R.id.special_price, 10);
    sViewsWithIds.put(com.karta.R.id.shadow, 11);
    sViewsWithIds.put(com.karta.R.id.save_edit, 12);
  }

  /**
   * Starts at -1 (all bits set) and is narrowed to 0x1 in the constructor; any non-zero value
   * counts as pending.
   */
  public long mDirtyFlags = -1L;

  public SpecialPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private SpecialPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order matches SpecialPriceBindingBase: 5 days_text, 12 save_edit, 10 special_price, 1
    // toolbar_view, 7 week_view.
    super(bindingComponent, root,
        (TextInputEditText) bindings[5], (Button) bindings[12], (TextInputEditText) bindings[10], (ToolbarViewNew) bindings[1], (SelectableWeekView) bindings[7] );
    ScrollView scrollView = (ScrollView) bindings[2];
    View shadow = (View) bindings[11];
    TextInputLayout specialPriceContainer = (TextInputLayout) bindings[9];
    TextView title = (TextView) bindings[3];
    // The cast requires title_days_selected to be a TextInputLayout in the layout; any other type
    // throws ClassCastException here.
    TextInputLayout titleDaysSelected = (TextInputLayout) bindings[4];
    TextView titleSpecialPrice = (TextView) bindings[8];
    TextView titleWeekDays = (TextView) bindings[6];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.karta.R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Resets the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  // True while any dirty flag is set.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable is registered, so no field change leads to a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
